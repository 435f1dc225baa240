/*
 * Screen for switching which server host the app talks to. Three buttons choose preset host types,
 * and two build an https URL from a typed IP and port or a typed domain. Each choice goes to
 * API.initHost, shows a toast, then calls killAll, which clears the local database and kills the
 * process after about a second. The new host therefore applies on the next launch. The title shows
 * the host currently stored in SPManager.
 */
package com.quaralix.dachangcx.business.net.expand;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pririvel.library.utils.AppUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.manager.SPManager;
import com.quaralix.dachangcx.business.manager.SafeCenterManager;
import com.quaralix.dachangcx.business.net.API;

public class ChangeApiMultiHostActivity extends AppCompatActivity {

    private TextView btn01, btn02, btn03, btn04, btn05;

    private EditText ip, port, address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cl_activity_change_api_multi_host);
        initView();
    }

    protected void initView() {
        TextView title = (TextView) findViewById(R.id.api_title);

        btn01 = (TextView) findViewById(R.id.btn01);
        btn02 = (TextView) findViewById(R.id.btn02);
        btn03 = (TextView) findViewById(R.id.btn03);
        btn04 = (TextView) findViewById(R.id.btn04);
        btn05 = (TextView) findViewById(R.id.btn05);
        ip = (EditText) findViewById(R.id.ip);
        port = (EditText) findViewById(R.id.port);
        address = (EditText)findViewById(R.id.address);

        // Shows the host saved before this screen opened, not any choice made here.
        title.setText("当前地址：" + SPManager.getInstance().getHostAddress());


        // 测试地址
        btn01.setOnClickListener(v -> {
            API.initHost(ChangeApiMultiHostActivity.this, API.HostType.TEST);
            UIUtils.showToast("已切换-测试地址,请重新打开APP");
            killAll();
        });

        // 预发布地址
        btn02.setOnClickListener(v -> {
            API.initHost(ChangeApiMultiHostActivity.this, API.HostType.PRE);
            UIUtils.showToast("已切换-预发布地址,请重新打开APP");
            killAll();
        });

        // 正式地址
        btn03.setOnClickListener(v -> {
            API.initHost(ChangeApiMultiHostActivity.this, API.HostType.PUBLISH);
            UIUtils.showToast("已切换-正式地址,请重新打开APP");
            killAll();
        });

        // ip和端口
        btn04.setOnClickListener(v -> {
            String ip1 = ip.getText().toString().trim();
            if (ip1.length() == 0) {
                UIUtils.showToast("ip不能为空");
                return;
            }

            String[] split = ip1.split("\\.");
            if (split.length != 4) {
                UIUtils.showToast("ip格式错误");
                return;
            }

            // The port is only checked for being non-empty; it is not checked to be numeric or in
            // range.
            String port1 = port.getText().toString().trim();
            if (port1.length() == 0) {
                UIUtils.showToast("port不能为空");
                return;
            }


            String inputUrl = "https://" + ip1 + ":" + port1 + "/";
            API.initHost(ChangeApiMultiHostActivity.this, API.HostType.INPUT, inputUrl);
            UIUtils.showToast("已切换-自己设置IP端口地址,请重新打开APP");
            killAll();
        });


        // 域名
        btn05.setOnClickListener(v -> {
            String inputUrl = address.getText().toString().trim();
            if (inputUrl.length() == 0) {
                UIUtils.showToast("域名不能为空");
                return;
            }

            // The scheme and trailing slash are added here, so the field is meant to hold only the
            // host name.
            String url = "https://" + inputUrl + "/";
            API.initHost(ChangeApiMultiHostActivity.this, API.HostType.INPUT,url);
            UIUtils.showToast("已切换-自己设置域名地址,请重新打开APP");
            killAll();
        });


    }

    /**
     * Runs on a background thread so the one-second pause does not block the UI and the toast can
     * appear before the process ends. The database is cleared first, then the screen is finished
     * and the app killed.
     */
    private void killAll() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                clearNativeDatas();
                try {
                    // If the sleep is interrupted, the exception is only printed, and finish and
                    // the kill still run.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finish();
                AppUtils.killApp();
            }
        }.start();
    }

    private void clearNativeDatas() {
        SafeCenterManager.getInstance().clearDBDatas();
    }

}
