/*
 * Maps the two coupon counters. Read them from getData(), because the outer unused_count and
 * used_count stay null for a body shaped {code, msg, data: {...}}.
 */
package veldetor.agent.room.store.cpupons.model;

import veldetor.agent.room.store.data.Response;

/**
 * 外层与 data 同型：{code, msg, data: {unused_count, used_count}}
 */
public class MeCouponsCountResponse extends Response<MeCouponsCountResponse> {
    private String unused_count;
    private String used_count;
    private MeCouponsCountResponse data;

    public String getUnused_count() {
        return unused_count;
    }

    public String getUsed_count() {
        return used_count;
    }

    public MeCouponsCountResponse getData() {
        return data;
    }
}
