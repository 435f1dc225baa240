/*
 * Shows the occupation groups passed in the "data" extra as a list. Tapping a row returns that
 * group's occupation list under "data" and its parent id list under "id" with RESULT_OK. The back
 * image finishes without setting a result.
 */
package com.quaralix.dachangcx.money.career;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quaralix.dachangcx.R;

import java.util.ArrayList;

public class CareerActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cl_activity_career1);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.cl_perfect_information);
        findViewById(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CareerActivity.this.finish();
            }
        });
        // The same list object goes to the adapter, so a position reported by a click indexes the
        // entry that row shows.
        final ArrayList<OccupationInfo.OccupationGroup> dataList = (ArrayList<OccupationInfo.OccupationGroup>) getIntent().getSerializableExtra("data");

        RecyclerView rc_bank = (RecyclerView) findViewById(R.id.rc_list1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rc_bank.setLayoutManager(linearLayoutManager);
        CareerAdapter bankLisrAdapter = new CareerAdapter(this);
        rc_bank.setAdapter(bankLisrAdapter);
        bankLisrAdapter.setList(dataList);
        bankLisrAdapter.setOnBankItemClickListener(new CareerAdapter.OnBankItemClickListener() {
            @Override
            public void chooseBank(int position) {
                Intent intent = new Intent();
                // position is the one stored in the row's view holder at its last bind.
                intent.putExtra("data",dataList.get(position).getOccupationList());
                intent.putExtra("id",dataList.get(position).getParentOctIdList());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


}
