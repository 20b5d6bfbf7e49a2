// Stand-in for com.android.billingclient.api.BillingResult (Play Billing 2.x) under its real name;
// j.a.a.a.l_2 (its obfuscated name) extends it, so every result is both.
package com.android.billingclient.api;

public class BillingResult {
    public int a;
    public String b;

    protected BillingResult(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }
}
