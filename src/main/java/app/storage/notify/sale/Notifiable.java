/*
 * Marker interface with no methods; PremiumSaleNotification implements it.
 */
package app.storage.notify.sale;

public interface Notifiable {
}
