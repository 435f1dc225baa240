/*
 * Tests invoicing under Robolectric against a Backend whose pay and invoice parts create paid
 * trips and issued invoices directly. The first test goes from the invoice home through trip
 * selection, the submit form, success, history, detail and the trip list, then checks the invoice
 * the Backend stored. The second checks the submit form's field rules and that no invoice is made.
 * The third resends an issued invoice and then cancels it. Each test logs in a new phone number,
 * so trips and invoices from earlier tests are not seen.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quaralix.dachangcx.ui.dialog.GlobalTwoBtnConfirmTipDialog;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.InvoiceActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicedetail.InvoiceDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehistory.InvoiceHistoryActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehome.InvoiceHomeActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicejourney.InvoiceJourneyActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.submit.InvoiceSubmitActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.success.InvoiceSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import dachangcx.backend.Account;
import dachangcx.backend.Backend;
import dachangcx.backend.InvoiceApi;
import dachangcx.backend.Order;

/** Invoicing paid trips, the history, an invoice's detail and trips, resending and cancelling it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class InvoiceTest {

    /**
     * Static so the count survives JUnit's new instance per test. Each setUp takes the next
     * number: 13600008000, then 13600008001, and so on.
     */
    private static int phones;
    private Backend backend;
    private Account account;

    @Before
    public void setUp() {
        backend = backend();
        agreePrivacy();
        account = loggedIn("1360000" + (8000 + phones++));
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Waits until from has started a screen, then lets followStarted build it, so a click that
     * starts the screen late still works.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        waitFor(cls.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return followStarted(from, cls);
    }

    private static void waitForText(Activity a, String text) {
        waitFor("\"" + text + "\"", () -> findText(root(a), text) != null);
    }

    private static String selection(InvoiceActivity trips) {
        return ((TextView) trips.findViewById(R.id.tv_selected_tip)).getText().toString();
    }

    @Test
    public void twoTripsAreInvoicedTogetherAndTheInvoiceShowsInTheHistoryWithBoth() {
        Order first = backend.pay.paidOrder(account, 23.5);
        Order second = backend.pay.paidOrder(account, 41);
        backend.pay.finishedOrder(account, 30); // not paid yet: not to invoice

        InvoiceHomeActivity home = start(InvoiceHomeActivity.class, null);
        waitForText(home, "专车");
        clickText(root(home), "专车");
        InvoiceActivity trips = next(home, InvoiceActivity.class);
        // Only the two paid orders are listed.
        waitFor("the trips", () -> trips.getAdapter().getItemCount() == 2);
        assertEquals("已选中0个行程，可开票金额0.00元", selection(trips));
        // Clicking a trip's amount selects that trip. The tip sums the chosen amounts, so with all
        // checked it shows 23.50 + 41.00 = 64.50.
        clickText(root(trips), "23.50");
        assertEquals("已选中1个行程，可开票金额23.50元", selection(trips));
        ((CheckBox) trips.findViewById(R.id.cb_all_check)).setChecked(true);
        // Select-all goes through the checkbox listener, so the updated tip is awaited.
        waitFor("all trips chosen", () -> selection(trips).equals("已选中2个行程，可开票金额64.50元"));

        trips.findViewById(R.id.bt_publish).performClick();
        Dialog confirm = showingDialog();
        assertTrue(confirm instanceof GlobalTwoBtnConfirmTipDialog);
        clickText(confirm.getWindow().getDecorView(), "确认");
        // Confirming starts the submit screen for a result, and the test builds that screen from
        // the intent itself.
        Intent submitIntent = shadowOf(trips).getNextStartedActivityForResult().intent;
        InvoiceSubmitActivity submit = start(InvoiceSubmitActivity.class, submitIntent);
        ((CheckBox) submit.findViewById(R.id.cb_personal)).setChecked(true);
        ((EditText) submit.findViewById(R.id.xet_invoice_header)).setText("张三");
        ((EditText) submit.findViewById(R.id.xet_email)).setText("zhangsan@example.com");
        submit.findViewById(R.id.bt_submit).performClick();
        clickText(showingDialog().getWindow().getDecorView(), "确认提交");
        waitFor("the success screen", submit::isFinishing);
        InvoiceSuccessActivity success = next(submit, InvoiceSuccessActivity.class);

        // Found by account, since the list may hold invoices of other accounts.
        InvoiceApi.Invoice invoice = backend.invoice.invoices.stream().filter(v -> v.account == account).findFirst().get();
        assertTrue(invoice.trips.containsAll(List.of(first, second)));
        assertEquals(2, invoice.trips.size());
        assertEquals(64.5, invoice.amount, 0.001);
        assertEquals(List.of("zhangsan@example.com"), invoice.sentTo);
        // The invoice took both paid trips, so none remain to invoice.
        assertTrue(backend.invoice.toInvoice(account, 1).isEmpty());

        success.findViewById(R.id.tv_history).performClick();
        InvoiceHistoryActivity history = next(success, InvoiceHistoryActivity.class);
        waitForText(history, "张三");
        assertNotNull(findText(root(history), "2个行程"));
        clickText(root(history), "张三");
        InvoiceDetailActivity detail = next(history, InvoiceDetailActivity.class);
        waitForText(detail, "已开票");
        assertNotNull(findText(root(detail), "zhangsan@example.com"));
        detail.findViewById(R.id.more).performClick();
        InvoiceJourneyActivity journey = next(detail, InvoiceJourneyActivity.class);
        // The trip list shows the amounts with two decimals.
        waitFor("both trips", () -> texts(root(journey)).containsAll(List.of("23.50元", "41.00元")));
    }

    @Test
    public void theSubmitScreenChecksTheHeaderTaxNumberAndEmailBeforeAsking() {
        Order trip = backend.pay.paidOrder(account, 18);
        // Opens the submit screen directly with the extras the trips screen would pass: ids ending
        // in a comma, the amount, the count and the service type.
        Intent intent = new Intent(app(), InvoiceSubmitActivity.class)
                .putExtra(InvoiceSubmitActivity.KEY_IDS, trip.id + ",")
                .putExtra(InvoiceSubmitActivity.KEY_INVOICE_MONEY, 18d)
                .putExtra(InvoiceSubmitActivity.KEY_INVOICE_COUNT, 1)
                .putExtra(InvoiceSubmitActivity.KEY_SERVICE_TYPE, 1);
        InvoiceSubmitActivity submit = start(InvoiceSubmitActivity.class, intent);
        View button = submit.findViewById(R.id.bt_submit);
        EditText header = submit.findViewById(R.id.xet_invoice_header);
        EditText tax = submit.findViewById(R.id.xet_tax_number);
        EditText email = submit.findViewById(R.id.xet_email);

        ((CheckBox) submit.findViewById(R.id.cb_enterprise)).setChecked(true);
        header.setText("大厂出行科技有限公司");
        email.setText("finance@example.com");
        // For an enterprise the button stays disabled until header, tax number and email are all
        // filled, and a tax number with a dash is also refused.
        assertFalse("no tax number", button.isEnabled());
        tax.setText("91-13102");
        assertFalse("a tax number of letters and digits only", button.isEnabled());
        tax.setText("91131028MA0ABCDE1X");
        assertTrue(button.isEnabled());
        // The email is checked only on click. A malformed address shows the toast and opens no
        // confirm dialog.
        email.setText("finance@example");
        button.performClick();
        assertEquals(submit.getString(R.string.cl_input_correct_mail_box), ShadowToast.getTextOfLatestToast());
        assertFalse(showingDialog() != null && showingDialog().isShowing()
                && findText(showingDialog().getWindow().getDecorView(), "确认提交") != null);
        header.setText("");
        assertFalse("no header", button.isEnabled());
        // After a short settle no invoice exists for the account, so nothing was submitted.
        settle(300);
        assertTrue(backend.invoice.invoices.stream().noneMatch(v -> v.account == account));
    }

    @Test
    public void anInvoiceIsResentToAnotherEmailAndCancellingFreesItsTrips() {
        Order a = backend.pay.paidOrder(account, 12), b = backend.pay.paidOrder(account, 30);
        // The invoice is issued on the Backend directly, with two trips and one recipient.
        InvoiceApi.Invoice invoice = backend.invoice.issue(account, 1, "李四", "", "lisi@example.com", List.of(a, b));

        InvoiceDetailActivity detail = start(InvoiceDetailActivity.class,
                new Intent(app(), InvoiceDetailActivity.class).putExtra(InvoiceDetailActivity.KEY_ID, invoice.id));
        waitForText(detail, "已开票");
        detail.findViewById(R.id.btn_resend).performClick();
        View resend = showingDialog().getWindow().getDecorView();
        EditText to = resend.findViewById(R.id.xet_email);
        // The resend dialog is prefilled with the invoice's email.
        assertEquals("lisi@example.com", to.getText().toString());
        to.setText("lisi@");
        resend.findViewById(R.id.btn_submit).performClick();
        assertEquals(detail.getString(R.string.cl_input_correct_mail_box), ShadowToast.getTextOfLatestToast());
        to.setText("boss@example.com");
        resend.findViewById(R.id.btn_submit).performClick();
        waitFor("the resend", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Each resend appends its address to sentTo and keeps the first recipient.
        assertEquals(List.of("lisi@example.com", "boss@example.com"), invoice.sentTo);

        settle(1100); // the button takes no second click within a second
        detail.findViewById(R.id.btn_request_cancel).performClick();
        View cancel = showingDialog().getWindow().getDecorView();
        // The cancel dialog counts the invoice and its trips.
        assertNotNull(findText(cancel, "1张发票，含2个行程"));
        cancel.findViewById(R.id.btn_submit).performClick();
        waitFor("the cancelling", () -> "已申请作废发票\n可重新选择行程后开具发票".equals(ShadowToast.getTextOfLatestToast()));
        waitForText(detail, "已作废");
        assertEquals(InvoiceApi.CANCELLED, invoice.status);
        // Cancelling frees both trips, so they can be invoiced again.
        assertEquals(2, backend.invoice.toInvoice(account, 1).size());
    }
}
