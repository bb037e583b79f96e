/*
 * Plain holder for one payment row's coin, method, approval and date strings, read by
 * PaymentAdapter and RewardClickListener.
 */
package app.quiz;

public class PaymentItem {
    public String approval;
    public String coin;
    public String date;
    public String paymentMethod;

    public PaymentItem(String coin2, String paymentMethod2, String approval2, String date2) {
        coin = coin2;
        paymentMethod = paymentMethod2;
        approval = approval2;
        date = date2;
    }

    public String getCoin() {
        return coin;
    }
}
