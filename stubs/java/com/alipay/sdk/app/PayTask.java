/** Stand-in for the Alipay SDK's PayTask (README: stubs/): billing stand-in; every payment answers unpaid (resultStatus 6001, cancelled). */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Alipay would show its pages over this activity; here nothing is shown. */
    public PayTask(Activity activity) {
    }

    /** No payment can be made here: the answer is always "cancelled" and nothing is paid. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成（此环境无支付宝）");
        result.put("result", "");
        return result;
    }
}
