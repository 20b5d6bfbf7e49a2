package app.billing.model;

/**
 * A billing result passed to BillingManager's callback. Codes: 0 purchase completed (data = the
 * purchases), 1 an owned subscription was found, 3 purchase failed or cancelled, 4 SKU details
 * ready (data = the list), 5 billing connected (data = true).
 */
public final class BillingEvent {
    public final int responseCode;
    public final Object data;

    public BillingEvent(int responseCode, Object data) {
        this.responseCode = responseCode;
        this.data = data;
    }
}
