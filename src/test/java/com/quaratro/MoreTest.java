/*
 * Exercises the screens behind the More tab's rows against the test server: appointment booking,
 * listing and cancelling; cart and wishlist editing; the contact screen's links, call and log in
 * or out; password change; and help. openRow opens the More group once per test and clicks a row,
 * returning the screen that the row started. alertText reads the latest dialog's message, and call
 * hits the API directly so tests can seed data and check the results apart from the UI.
 */
package com.quaratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import app.AppState;
import app2.ContentFetcher;

import com.jeffcooper.R;

public class MoreTest extends StoreTest {

	/**
	 * JUnit makes a new instance for each test, so each test opens its own More group.
	 */
	private TabGroupActivity more;

	/** Opens a row of the More list and returns the screen it starts in the tab group. */
	private Activity openRow(int row) throws Exception {
		if (more == null) {
			more = (TabGroupActivity) showTab(startAsGuest(), "tab_id4");
		}
		MoreActivity list = (MoreActivity) more.getLocalActivityManager().getActivity("MoreActivity");
		((ListView) list.findViewById(R.id.listView_more)).performItemClick(null, row, row);
		return more.getLocalActivityManager().getCurrentActivity();
	}

	private static String alertText() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		// ProgressDialog is a subclass of AlertDialog, so it is excluded to keep a loading dialog
		// from being read as a message. The result is null when no dialog is shown.
		return alert == null || alert instanceof ProgressDialog ? null : String.valueOf(shadowOf(alert).getMessage());
	}

	private String call(String path) throws Exception {
		return ContentFetcher.loadContent(server.baseUrl() + "api/" + path);
	}

	@Test
	public void anAppointmentIsRequestedListedAndCancelled() throws Exception {
		final Appointment form = (Appointment) openRow(0);
		// With every field empty, validation stops at the name first.
		form.doneButton.performClick();
		assertEquals("Please enter your name", alertText());
		form.nameField.setText("Ann Lee");
		form.emailField.setText("ann@example.com");
		form.mobileField.setText("55501");
		form.commentField.setText("Resize my ring");
		form.dateField.setText("12/20/2026");
		form.timeField.setText("12:15 PM");
		form.selectedDate = "12:15";
		// A five-digit number is rejected, and the ten-digit one set next passes the phone check.
		form.doneButton.performClick();
		assertEquals("Please enter your valid phone number", alertText());
		form.mobileField.setText("5550123456");
		form.doneButton.performClick();
		assertEquals("Please select a branch", alertText());
		form.branchField.performClick();
		// Item 1 of the branch picker is "Mall", and picking it writes that name into the field.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("Mall", form.branchField.getText().toString());
		// a reply that is no JSON is no booking
		ContentFetcher.lastResponse = server.baseUrl() + "files/";
		form.doneButton.performClick();
		// The booking is sent with the base pointed at files/, and the failure toast must appear;
		// the base is then put back to api/ for the real request.
		waitFor(() -> "Unable to connect server".equals(ShadowToast.getTextOfLatestToast()));
		ContentFetcher.lastResponse = server.baseUrl() + "api/";
		form.doneButton.performClick();
		waitFor(() -> "Your appointment request has been sent.".equals(alertText()));

		// The menu button opens the appointment list inside the same group, and that list fills
		// after the server reply.
		form.menuButton.performClick();
		final AppointementList list = (AppointementList) more.getLocalActivityManager().getCurrentActivity();
		waitFor(() -> list.listView.getAdapter() != null && list.listView.getAdapter().getCount() == 1);
		View row = list.listView.getAdapter().getView(0, null, list.listView);
		assertEquals("Resize my ring", ((TextView) row.findViewById(R.id.txt_desc)).getText().toString());
		// The row shows the time as "12:15PM", without the space that the time field had.
		assertEquals("12:15PM", ((TextView) row.findViewById(R.id.txt_time)).getText().toString());
		row.findViewById(R.id.bt_close).performClick();
		waitFor(() -> "Your appointment has been cancelled.".equals(alertText()));
		// After bt_close the server's list for the user must be empty.
		assertTrue(call("ViewAppointments?UserID=1&DeviceCode=" + ContentFetcher.currentUrl).contains("\"apmt\":[]"));
	}

	@Test
	public void theCartShowsItsRowsChangesThemAndReviewsOnTheWeb() throws Exception {
		// Action=0 with IDs 100 and 111 seeds the user's cart with two rows before the screen
		// loads.
		call("CartAction?UserID=1&Action=0&ID=100");
		call("CartAction?UserID=1&Action=0&ID=111");
		final AddtoCart cart = (AddtoCart) openRow(1);
		waitFor(() -> cart.cartList.getAdapter() != null);
		assertEquals(2, cart.cartList.getAdapter().getCount());
		View first = cart.cartList.getAdapter().getView(0, null, cart.cartList);
		EditText quantity = (EditText) first.findViewById(R.id.et_qty);
		// the field that was edited is checked, not the row built last
		((EditText) cart.cartList.getAdapter().getView(1, null, cart.cartList).findViewById(R.id.et_qty)).setText("");
		quantity.setText("4");
		// Pressing Done on the first row's field must send quantity 4, which the server's cart
		// then shows.
		quantity.onEditorAction(EditorInfo.IME_ACTION_DONE);
		waitFor(() -> "Quantity updated".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(call("ViewCart?UserID=1").contains("\"PRODUCT_COUNT\":\"4\""));

		// Row 1 is the ER-111 item, and moving it must take it out of the cart and put it in the
		// wishlist.
		cart.cartList.getAdapter().getView(1, null, cart.cartList).findViewById(R.id.movetoWL).performClick();
		waitFor(() -> call("ViewWishLists?UserID=1").contains("ER-111") && !call("ViewCart?UserID=1").contains("ER-111"));

		cart.reviewCartButton.performClick();
		LoadUrl page = (LoadUrl) more.getLocalActivityManager().getCurrentActivity();
		// Review opens the web cart page for the user in LoadUrl, and back returns to the cart.
		assertEquals(server.baseUrl() + "ShoppingCart/Index?UserID=1", page.getIntent().getStringExtra("UrlLink"));
		more.onBackPressed();
		finishedChildToGroup(more);

		waitFor(() -> cart.cartList.getAdapter().getCount() == 1);
		cart.cartList.getAdapter().getView(0, null, cart.cartList).findViewById(R.id.remove).performClick();
		// Removing the last row empties the cart, so the screen closes with "No Item Found".
		waitFor(() -> cart.isFinishing());
		assertEquals("No Item Found", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theWishlistMovesARowToTheCartAndDeletesAfterAsking() throws Exception {
		call("WishListAction?UserID=1&Action=0&ID=100");
		call("WishListAction?UserID=1&Action=0&ID=110");
		// Row 2 opens the same AddtoCart class, here showing the wishlist seeded with products 100
		// and 110.
		final AddtoCart wishlist = (AddtoCart) openRow(2);
		waitFor(() -> wishlist.cartList.getAdapter() != null && wishlist.cartList.getAdapter().getCount() == 2);
		// Moving the first row, RG-100, must put it in the cart and take it out of the wishlist.
		wishlist.cartList.getAdapter().getView(0, null, wishlist.cartList).findViewById(R.id.addtocart1).performClick();
		waitFor(() -> call("ViewCart?UserID=1").contains("RG-100") && !call("ViewWishLists?UserID=1").contains("RG-100"));

		waitFor(() -> wishlist.cartList.getAdapter().getCount() == 1);
		// A long click asks for confirmation, and the positive button deletes ER-110 on the
		// server.
		wishlist.cartList.getOnItemLongClickListener().onItemLongClick(wishlist.cartList, null, 0, 0);
		assertEquals("Do you Want to delete?", alertText());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> !call("ViewWishLists?UserID=1").contains("ER-110"));
	}

	@Test
	public void contactShowsTheStoreAndOpensItsLinksAndLogIn() throws Exception {
		ContactsUs contact = (ContactsUs) openRow(3);
		assertTrue(((TextView) contact.findViewById(R.id.address)).getText().toString().contains("High Street"));
		assertTrue(((TextView) contact.findViewById(R.id.tv_version)).getText().toString().contains("1.0"));
		// The Facebook button opens its page in LoadUrl inside the group, and back returns to the
		// contact screen.
		contact.findViewById(R.id.fb).performClick();
		LoadUrl page = (LoadUrl) more.getLocalActivityManager().getCurrentActivity();
		assertEquals("http://facebook.example/demojewellers", page.getIntent().getStringExtra("UrlLink"));
		more.onBackPressed();
		finishedChildToGroup(more);

		contact.findViewById(R.id.call).performClick();
		// The call button starts an intent with a tel: address.
		assertEquals("tel:5550100", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
		// A guest sees "LogIn". Clicking it starts LoginActivity with the extra "intent" set to
		// false.
		assertEquals("LogIn", ((TextView) contact.findViewById(R.id.logout)).getText().toString());
		contact.findViewById(R.id.logout).performClick();
		Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertTrue(!login.getBooleanExtra("intent", true));
	}

	@Test
	public void logOutStartsAgainAsAGuest() throws Exception {
		more = (TabGroupActivity) showTab(startAsGuest(), "tab_id4");
		// The flag is set after the guest start but before row 3 builds the contact screen, so the
		// button reads "LogOut". Logging out clears the flag and starts WithOutLoginActivity.
		AppState.loggedIn = true;
		ContactsUs loggedIn = (ContactsUs) openRow(3);
		assertEquals("LogOut", ((TextView) loggedIn.findViewById(R.id.logout)).getText().toString());
		loggedIn.findViewById(R.id.logout).performClick();
		assertTrue(!AppState.loggedIn);
		assertEquals(WithOutLoginActivity.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void changePasswordChecksItsFieldsAndShowsTheServersAnswer() throws Exception {
		ChangePassword screen = (ChangePassword) openRow(4);
		screen.findViewById(R.id.fp_submit).performClick();
		// Empty fields and mismatched new passwords are both rejected with a toast before any
		// request is sent.
		assertEquals("Please fill in all the fields.", ShadowToast.getTextOfLatestToast());
		screen.passwordHintInput.setText("demo@jewellers.example");
		screen.oldPasswordInput.setText("wrong");
		screen.newPasswordInput.setText("new1");
		screen.confirmPasswordInput.setText("new2");
		screen.findViewById(R.id.fp_submit).performClick();
		assertEquals("The new passwords don't match.", ShadowToast.getTextOfLatestToast());
		screen.confirmPasswordInput.setText("new1");
		screen.findViewById(R.id.fp_submit).performClick();
		// The wrong old password gives the server's message as an alert, and its positive button
		// closes the screen.
		waitFor(() -> "The old password is wrong".equals(alertText()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> screen.isFinishing());

		// Row 4 is opened again, which gives a fresh ChangePassword screen for the successful
		// attempt.
		ChangePassword again = (ChangePassword) openRow(4);
		again.passwordHintInput.setText("demo@jewellers.example");
		again.oldPasswordInput.setText("secret");
		again.newPasswordInput.setText("new1");
		again.confirmPasswordInput.setText("new1");
		again.findViewById(R.id.fp_submit).performClick();
		waitFor(() -> "Password changed".equals(alertText()));
		server.stop();
		again.findViewById(R.id.fp_submit).performClick();
		// With the server stopped, submitting again gives the connection alert.
		waitFor(() -> "Unable To Connect Server. Please Check Your Internet Connection".equals(alertText()));
	}

	@Test
	public void helpFromMoreOpensTheHelpScreen() throws Exception {
		assertTrue(openRow(5) instanceof ImagePagerActivityHelp);
	}
}
