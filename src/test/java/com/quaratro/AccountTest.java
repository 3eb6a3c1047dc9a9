/*
 * Robolectric tests of the account screens against the test server that StoreTest provides through
 * its server field and waitFor helper. They cover login from the splash screen, repeated logins,
 * field checks and server refusals, login from the contact flow, registration and the
 * forgotten-password screen. Results are read from started intents, AppState and the text of the
 * newest alert.
 */
package com.quaratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import app.AppState;
import app2.ContentFetcher;

import com.jeffcooper.R;

public class AccountTest extends StoreTest {

	/**
	 * The boolean becomes the "intent" extra. True is used where login opens Home; false where the
	 * screen finishes itself after logging in.
	 */
	private LoginActivity openLogin(boolean first) {
		Intent intent = new Intent().putExtra("intent", first);
		return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
	}

	private static String alertText() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		// Progress dialogs are skipped, so a spinner shown during a request reads as no alert.
		return alert == null || alert instanceof ProgressDialog ? null : shadowOf(alert).getMessage().toString();
	}

	private static void waitForAlert(final String previous) throws Exception {
		// The newest alert stays reported after it is handled, so only a text different from
		// previous signals a new dialog. Two dialogs in a row with the same text need the identity
		// check used in the offline registration test.
		waitFor(() -> alertText() != null && !alertText().equals(previous));
	}

	@Test
	public void theLoginFirstStartLogsInAndOpensHome() throws Exception {
		ContentFetcher.loggingEnabled = true;
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Idling the main looper lets the splash screen's pending work run and start the login
		// screen.
		org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
		waitFor(() -> LoginActivity.loginDisabled);
		login.usernameField.setText("demo@jewellers.example");
		login.passwordField.setText("secret");
		login.findViewById(R.id.btnLogin).performClick();
		waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		// The server's user id for this account is "2", stored under AppState.userIdKey.
		assertEquals("2", AppState.cacheMap.get(AppState.userIdKey));
		assertTrue(AppState.loggedIn);
	}

	@Test
	public void aSecondLogInOnTheSameLoginScreenOpensHomeToo() throws Exception {
		final LoginActivity login = openLogin(true);
		waitFor(() -> LoginActivity.loginDisabled);
		registerRavi();
		// The second pair holds + and @, which must survive URL encoding on the way to the server.
		String[][] users = { { "demo@jewellers.example", "secret" }, { "ravi+rings@post.example", "Jade+Onyx" } };
		for (String[] user : users) {
			login.usernameField.setText(user[0]);
			login.passwordField.setText(user[1]);
			login.findViewById(R.id.btnLogin).performClick();
			// Waiting for either outcome lets a refused login fail on the alert assertion instead
			// of timing out.
			waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || alertText() != null);
			assertEquals(null, alertText());
			assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void loginChecksItsFieldsAndShowsTheServersRefusal() throws Exception {
		final LoginActivity login = openLogin(true);
		waitFor(() -> LoginActivity.loginDisabled);
		login.findViewById(R.id.btnLogin).performClick();
		// The empty-field check needs no wait because it alerts before any request.
		assertEquals("Please Enter Username and Password.", alertText());

		login.usernameField.setText("demo@jewellers.example");
		login.passwordField.setText("wrong");
		login.findViewById(R.id.btnLogin).performClick();
		waitForAlert("Please Enter Username and Password.");
		assertEquals("Wrong password", alertText());
		assertTrue(!AppState.loggedIn);

		// a reply that is no JSON is no login
		ContentFetcher.lastResponse = server.baseUrl() + "files/";
		// The same credentials now get a reply that is not JSON. This must read as a connection
		// failure and leave loggedIn false.
		login.findViewById(R.id.btnLogin).performClick();
		waitForAlert("Wrong password");
		assertEquals("Unable To Connect Server. Please Check Your Internet Connection", alertText());
		assertTrue(!AppState.loggedIn);
	}

	/** A user whose e-mail and password hold characters that a URL must encode. */
	private void registerRavi() throws Exception {
		// %2B and %40 encode + and @, so the server stores the literal e-mail and password that
		// later logins type.
		ContentFetcher.loadContent(server.baseUrl() + "api/RegisterUser?FirstName=Ravi&LastName=Rao&ContactNo=5550199999"
				+ "&EMailID=ravi%2Brings%40post.example&Password=Jade%2BOnyx");
	}

	@Test
	public void loginFromContactReturnsToContactAndCloses() throws Exception {
		AppState.cacheMap.put(AppState.clientIdKey, "1");
		ContentFetcher.lastResponse = server.baseUrl() + "api/";
		registerRavi();
		LoginActivity login = openLogin(false);
		login.usernameField.setText("ravi+rings@post.example");
		login.passwordField.setText("Jade+Onyx");
		login.findViewById(R.id.btnLogin).performClick();
		// With the extra false, a successful login finishes the screen instead of starting Home.
		waitFor(() -> login.isFinishing());
		assertTrue(AppState.loggedIn);

		LoginActivity closing = openLogin(false);
		// The close button finishes the screen without any login.
		closing.findViewById(R.id.ScreenClose).performClick();
		assertTrue(closing.isFinishing());
	}

	private static void fillRegistration(LoginActivity login, String email, String phone) {
		login.firstNameField.setText("Ann");
		login.lastNameField.setText("Lee");
		login.contactField.setText(phone);
		login.emailField.setText(email);
		login.regPasswordField.setText("pw");
		// Field checks alert at once, so callers assert right after this click; only the request
		// path needs waiting.
		login.findViewById(R.id.btnRegister).performClick();
	}

	@Test
	public void registerSendsTheNewUserAndClearsTheForm() throws Exception {
		ContentFetcher.lastResponse = server.baseUrl() + "api/";
		LoginActivity login = openLogin(false);
		login.findViewById(R.id.btnRegister).performClick();
		assertEquals("Enter All Required Field", alertText());
		fillRegistration(login, "ann-at-example", "5550199999");
		assertEquals("Enter Valid Email address", alertText());
		// A five-digit number is refused, while the ten-digit one below passes.
		fillRegistration(login, "ann@example.com", "12345");
		assertEquals("Enter Valid PhoneNumber", alertText());

		fillRegistration(login, "ann@example.com", "5550199999");
		waitForAlert("Enter Valid PhoneNumber");
		assertEquals("Registered. You can now log in.", alertText());
		// Success clears the form; the e-mail field is checked as a sample.
		assertEquals("", login.emailField.getText().toString());

		fillRegistration(login, "ann@example.com", "5550199999");
		waitForAlert("Registered. You can now log in.");
		// Submitting the same e-mail again gets the server's duplicate refusal.
		assertEquals("A user with this e-mail is already registered", alertText());
	}

	@Test
	public void registerWithoutTheServerOrWithAReplyThatIsNoJsonSaysSo() throws Exception {
		ContentFetcher.lastResponse = server.baseUrl() + "files/";
		LoginActivity login = openLogin(false);
		fillRegistration(login, "ann@example.com", "5550199999");
		waitForAlert(null);
		assertEquals("Unable to connect server Please try again later", alertText());
		final AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();

		ContentFetcher.lastResponse = server.baseUrl() + "api/";
		server.stop();
		fillRegistration(login, "ann@example.com", "5550199999");
		// Both failures show the same text, so the second is detected by a new dialog object
		// rather than a new message.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != first && alertText() != null);
		assertEquals("Unable to connect server Please try again later", alertText());
	}

	@Test
	public void forgottenPasswordSendsTheEmailAndShowsTheAnswer() throws Exception {
		ContentFetcher.lastResponse = server.baseUrl() + "api/";
		LoginActivity login = openLogin(false);
		login.findViewById(R.id.ForgetPassword).performClick();
		// The forgotten-password link starts its screen for a result, and the test builds that
		// screen from the same intent.
		Intent forgot = shadowOf(login).getNextStartedActivityForResult().intent;
		ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class, forgot).setup().get();
		registerRavi();
		screen.emailEdit.setText("ravi+rings@post.example");
		screen.findViewById(R.id.fp_submit).performClick();
		waitForAlert(null);
		assertEquals("Your password has been sent to ravi+rings@post.example", alertText());
		// Pressing OK on the answer finishes the screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> screen.isFinishing());

		ForgetPasswordActivity unknown = Robolectric.buildActivity(ForgetPasswordActivity.class, forgot).setup().get();
		unknown.emailEdit.setText("nobody@example.com");
		unknown.findViewById(R.id.fp_submit).performClick();
		waitForAlert("Your password has been sent to ravi+rings@post.example");
		assertEquals("No user with this e-mail", alertText());

		// Stopping the server turns the same submit into the connection error.
		server.stop();
		unknown.findViewById(R.id.fp_submit).performClick();
		waitForAlert("No user with this e-mail");
		assertEquals("Unable To Connect Server. Please Check Your Internet Connection", alertText());
	}
}
