// Stand-in for JPush's cn.jpush.android.api.JPushInterface: a registration id made once and kept, tags kept locally.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

import cn.jpush.android.service.JPushDelivery;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static final String PREFS = "cn.jpush.android.prefs";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_TAGS = "tags";
    private static final Pattern VALID_TAG = Pattern.compile("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|￥¥]+$");
    private static final int MAX_TAG_BYTES = 40;
    private static final int MAX_TAG_COUNT = 1000;

    private static boolean sDebug;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    /**
     * 初始化：取得（第一次时生成并保存）注册 id，像 SDK 注册成功后那样异步回调接收器的 onRegister
     */
    public static void init(Context context) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final String registrationId = registrationId(app);
        if (sDebug) Log.d(TAG, "init, registrationId=" + registrationId);
        new Handler(Looper.getMainLooper()).post(() -> JPushDelivery.deliverRegister(app, registrationId));
    }

    /** 注册 id：第一次生成后保存，此后不变 */
    public static String getRegistrationID(Context context) {
        return registrationId(context);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Set<String> valid = filterValidTags(tags);
        // In this stub the tags are only saved to local preferences and no result callback
        // follows. JPush sends them to its server and reports the outcome asynchronously.
        prefs(context).edit().putStringSet(KEY_TAGS, valid).apply();
        if (sDebug) Log.d(TAG, "setTags sequence=" + sequence + " tags=" + valid);
    }

    /** 去掉不合法的 tag：字母、数字、下划线、汉字和 !@#$&*+=.|￥，每个不超过 40 字节，最多 1000 个 */
    public static Set<String> filterValidTags(Set<String> tags) {
        Set<String> result = new LinkedHashSet<>();
        if (tags == null) return result;
        for (String tag : tags) {
            if (result.size() >= MAX_TAG_COUNT) break;
            if (TextUtils.isEmpty(tag)) continue;
            if (!VALID_TAG.matcher(tag).matches()) continue;
            if (tag.getBytes(StandardCharsets.UTF_8).length > MAX_TAG_BYTES) continue;
            result.add(tag);
        }
        return result;
    }

    /**
     * In this stub an id is generated locally on the first call. In JPush the id comes from its
     * server after registration.
     */
    private static synchronized String registrationId(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (TextUtils.isEmpty(id)) {
            // JPush 的注册 id 形如 "1a0018970a8f2b0c3d4"：19 位小写十六进制，以 1 开头
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder("1");
            while (sb.length() < 19) sb.append(Character.forDigit(random.nextInt(16), 16));
            id = sb.toString();
            prefs.edit().putString(KEY_REGISTRATION_ID, id).commit();
        }
        return id;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
