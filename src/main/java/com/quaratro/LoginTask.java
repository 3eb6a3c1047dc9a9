/*
 * Logs a user in off the UI thread and copies the server's account data into shared application
 * state. The background step waits until LoginActivity's flag allows the request, then calls the
 * validate-user URL. On error code "0" it stores address and user fields in AppState.cacheMap.
 * When the login screen was opened from an intent, it also stores client details, image paths,
 * social links, model placements (in memory and in the database) and branches. The returned text
 * is posted through the activity's handler to a LoginResultRunnable, which picks the next screen.
 */
package com.quaratro;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import app.image.DiskCache;
import app.model.BusinessInfo;
import app.model.ModelPlacement;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LoginTask extends AsyncTask {

	LoginTask(final LoginActivity loginActivity) {
		activity = loginActivity;
	}

	/**
	 * Returns "success", the server's error message for a non-zero code, or the connection message
	 * held in val when no element yields a record or an exception breaks the loop; a null fetch
	 * returns that same message directly.
	 */
	protected String login(String... urls) {
		// val is returned only on the fallback paths, so its text also serves as the message for a
		// loop that ends without a parsed record.
		String val = "Unable To Connect Server. Please Check Your Internet Connection";
		// i is the loop switch: it drops to 0 only after a response has been scanned without an
		// early return.
		int i = 1;
		// Polls every 300 ms until the login flag is set, then validates the user once
		while (i != 0) {

			try {
				if (LoginActivity.loginDisabled) {

					// The full request URL is kept in LoginActivity.pendingValue; the user name
					// and password are trimmed and URL-encoded as UTF-8, so an inner space in
					// either is sent as "+".
					LoginActivity.pendingValue = app2.ContentFetcher.lastResponse
							+ app2.ContentFetcher.validateUserPath
							+ app2.ContentFetcher.clientCodeParam
							+ "&UserID="
							+ URLEncoder.encode(activity.usernameField.getText().toString()
									.trim(), "UTF-8")
							+ "&UserPassword="
							+ URLEncoder.encode(activity.passwordField.getText().toString()
									.trim(), "UTF-8")
							+ app2.ContentFetcher.securityTokenParam
							+ app2.ContentFetcher.tokenOverride;
					DiskCache diskCache = new DiskCache(
							activity);
					// The disk-cache path for this request URL is the value stored as loginId.
					String path = diskCache
							.getJsonPath(LoginActivity.pendingValue);
					System.out.println("-----------------" + path);
					String storedLoginId = activity.localAppInfo.getString(
							"loginId", "0");
					// "0" is the default when no id is stored. When a different id is already
					// stored, the new path replaces it and "loaded" is reset to false. A
					// first-ever login leaves the preferences untouched.
					if (!storedLoginId.equals("0")
							&& !storedLoginId.equals(path)) {
						SharedPreferences.Editor editor = activity.localAppInfo.edit();
						editor.putString("loginId", path);
						editor.putBoolean("loaded", false);
						editor.commit();
					}
					SessionHelper sessionHelper = new SessionHelper();
					String stateInfo = app2.ContentFetcher
							.fetchContent(LoginActivity.pendingValue);

					// A null fetch returns the connection message straight away, with no retry.
					if (stateInfo != null) {
						// The parsed array is kept on the activity as stateList.
						activity.stateList = new JSONArray(stateInfo);
						System.out.println("!!!!!!!!!!!!!!!!!!JSON ARRAY &&&&&&  "
								+ activity.stateList);

						if (activity.stateList != null) {

							// Elements are scanned in order, and the first one with a non-empty
							// client array decides the result; elements whose client array is
							// empty or malformed are skipped.
							for (int j = 0; j < activity.stateList.length(); j++) {
								JSONObject jsonObject = null;

								try {
									jsonObject = activity.stateList
											.getJSONObject(j);
								} catch (JSONException e) {

									e.printStackTrace();
								}

								try {

									JSONArray array = jsonObject
											.getJSONArray(
													app2.ContentFetcher.clientInfoPath);
									// Only the first record of the client array is read.
									if (0 < array.length()) {

										JSONObject detail = array
												.getJSONObject(0);

										JSONObject errorRecord = detail
												.getJSONObject(app2.ContentFetcher.errorObjectKey);
										String errorCodeStr = errorRecord
												.getString(app2.ContentFetcher.errorCodeKey);

										String errorMsgstr = errorRecord
												.getString(app2.ContentFetcher.errorMsgKey);
										System.out.println("errorcode"
												+ errorCodeStr + "errormsg"
												+ errorMsgstr);
										// Error code "0" is the success case; any other code
										// returns the server's message text, so a code of "1"
										// returns whatever the message field holds.
										if (errorCodeStr.equals("0")) {

											JSONObject addressRecord = detail
													.getJSONObject(app2.ContentFetcher.addressLabel);

											// Address fields and then user fields are copied into
											// the shared cacheMap under AppState keys; these are
											// stored on every successful login, whether or not
											// fromIntent is set.
											app.AppState.cacheMap
													.put(app.AppState.addressStreetNo,
															addressRecord
																	.getString(app2.ContentFetcher.streetNoLabel));
											app.AppState.cacheMap
													.put(app.AppState.addressStreetName,
															addressRecord
																	.getString(app2.ContentFetcher.streetNameLabel));
											app.AppState.cacheMap
													.put(app.AppState.addressCity,
															addressRecord
																	.getString(app2.ContentFetcher.cityLabel));
											app.AppState.cacheMap
													.put(app.AppState.addressState,
															addressRecord
																	.getString(app2.ContentFetcher.stateLabel));
											app.AppState.cacheMap
													.put(app.AppState.addressCountry,
															addressRecord
																	.getString(app2.ContentFetcher.countryLabel));
											app.AppState.cacheMap
													.put(app.AppState.addressZip,
															addressRecord
																	.getString(app2.ContentFetcher.zipLabel));
											app.AppState.cacheMap
													.put(app.AppState.addressLocation,
															addressRecord
																	.getString(app2.ContentFetcher.locationLabel));

											app.AppState.cacheMap
													.put(app.AppState.addressIdKey,
															addressRecord
																	.getString(app2.ContentFetcher.addressIdColumn));

											JSONObject userRecord = detail
													.getJSONObject(app2.ContentFetcher.userInfoKey);

											app.AppState.cacheMap
													.put(app.AppState.userIdKey,
															userRecord
																	.getString(app2.ContentFetcher.userIdColumn));

											app.AppState.cacheMap
													.put(app.AppState.roleIdKey,
															userRecord
																	.getString(app2.ContentFetcher.roleIdColumn));

											app.AppState.cacheMap
													.put(app.AppState.roleNameKey,
															userRecord
																	.getString(app2.ContentFetcher.roleNameColumn));

											app.AppState.cacheMap
													.put(app.AppState.userLoginIdKey,
															userRecord
																	.getString(app2.ContentFetcher.userLoginIdColumn));

											app.AppState.cacheMap
													.put(app.AppState.userFnameKey,
															userRecord
																	.getString(app2.ContentFetcher.userFnameColumn));

											app.AppState.cacheMap
													.put(app.AppState.userMobileKey,
															userRecord
																	.getString(app2.ContentFetcher.userMobileColumn));

											app.AppState.cacheMap
													.put(app.AppState.userEmailKey,
															userRecord
																	.getString(app2.ContentFetcher.userEmailColumn));
											// Client-level data is stored only when the login
											// screen was opened from an intent; otherwise the
											// method returns "success" with just the user and
											// address fields set.
											if (activity.fromIntent) {

												System.out
														.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!CLIENT_ID)"
																+ detail.getString(app2.ContentFetcher.clientIdColumn));
												app.AppState.cacheMap
														.put(app.AppState.clientIdKey,
																detail.getString(app2.ContentFetcher.clientIdColumn));

												app.AppState.cacheMap
														.put(app.AppState.clientCodeKey,
																detail.getString(app2.ContentFetcher.clientCodeColumn));

												app.AppState.cacheMap
														.put(app.AppState.clientInfoName,
																detail.getString(app2.ContentFetcher.clientNameLabel));

												app.AppState.cacheMap
														.put(app.AppState.clientInfoWeb,
																detail.getString(app2.ContentFetcher.webLabel));

												app.AppState.cacheMap
														.put(app.AppState.clientInfoContactPerson,
																detail.getString(app2.ContentFetcher.contactPersonLabel));

												app.AppState.cacheMap
														.put(app.AppState.clientInfoPhone,
																detail.getString(app2.ContentFetcher.phoneLabel));

												app.AppState.cacheMap
														.put(app.AppState.clientInfoEmail,
																detail.getString(app2.ContentFetcher.emailLabel));

												app.AppState.cacheMap
														.put(app.AppState.clientInfoFax,
																detail.getString(app2.ContentFetcher.faxLabel));

												app.AppState.cacheMap
														.put(app.AppState.clientInfoDesignation,
																detail.getString(app2.ContentFetcher.designationLabel));

												// Each image record is a nested object from which
												// only the file path is kept, plus the image id for
												// the room model.
												JSONObject clientRoomModelImageRecord = detail
														.getJSONObject(app2.ContentFetcher.clientRoomModelImageKey);
												System.out
														.println("====================="
																+ clientRoomModelImageRecord
																		.getString(app2.ContentFetcher.imageFilePathColumn));

												app.AppState.cacheMap
														.put(app.AppState.clientRoomModelImagePath,
																clientRoomModelImageRecord
																		.getString(app2.ContentFetcher.imageFilePathColumn));

												app.AppState.cacheMap
														.put(app.AppState.clientRoomModelImageId,
																clientRoomModelImageRecord
																		.getString(app2.ContentFetcher.appImageIdColumn));

												JSONObject clientContactImageRecord = detail
														.getJSONObject(app2.ContentFetcher.clientContactUsImageKey);
												System.out
														.println("====================="
																+ clientContactImageRecord
																		.getString(app2.ContentFetcher.imageFilePathColumn));

												app.AppState.cacheMap
														.put(app.AppState.clientContactUsImagePath,
																clientContactImageRecord
																		.getString(app2.ContentFetcher.imageFilePathColumn));

												JSONObject clientLogoImagePathRecord = detail
														.getJSONObject(app2.ContentFetcher.clientLogoImageKey);
												System.out
														.println("====================="
																+ clientLogoImagePathRecord
																		.getString(app2.ContentFetcher.imageFilePathColumn));

												app.AppState.cacheMap
														.put(app.AppState.clientLogoImagePath,
																clientLogoImagePathRecord
																		.getString(app2.ContentFetcher.imageFilePathColumn));

												app.AppState.cacheMap
														.put(app.AppState.twitterLinkKey,
																detail.getString(app2.ContentFetcher.twitterLinkColumn));

												app.AppState.cacheMap
														.put(app.AppState.facebookLinkKey,
																detail.getString(app2.ContentFetcher.facebookLinkColumn));

												app.AppState.cacheMap
														.put(app.AppState.pinterestLinkKey,
																detail.getString(app2.ContentFetcher.pinterestLinkColumn));

												app.AppState.cacheMap
														.put(app.AppState.youtubeLinkKey,
																detail.getString(app2.ContentFetcher.youtubeLinkColumn));
												// Placements are appended to
												// AppState.modelPlacements and inserted into the
												// login database one by one, between a single
												// writable open and close.
												JSONArray attributeArray = detail
														.getJSONArray("ModelAttributes");
												activity.loginHelper
														.openWritableDatabase();

												for (int l = 0; l < attributeArray
														.length(); l++) {
													JSONObject jsonObject2 = attributeArray
															.getJSONObject(l);
													// Every placement value, positions, sizes and angles
													// for the left and right side, is read as a string
													// and passed to the ModelPlacement setters.
													ModelPlacement modelObject = new ModelPlacement();

													modelObject
															.setCategoryTypeId(jsonObject2
																	.getString("CATEGORY_TYPE_ID"));
													modelObject
															.setLeftHeight(jsonObject2
																	.getString("PLACEMENT_LEFT_HEIGHT"));
													modelObject
															.setLeftWidth(jsonObject2
																	.getString("PLACEMENT_LEFT_WIDTH"));
													modelObject
															.setLeftX(jsonObject2
																	.getString("PLACEMENT_LEFT_X"));
													modelObject
															.setLeftY(jsonObject2
																	.getString("PLACEMENT_LEFT_Y"));
													modelObject
															.setRightHeight(jsonObject2
																	.getString("PLACEMENT_RIGHT_HEIGHT"));
													modelObject
															.setRightWidth(jsonObject2
																	.getString("PLACEMENT_RIGHT_WIDTH"));
													modelObject
															.setRightX(jsonObject2
																	.getString("PLACEMENT_RIGHT_X"));
													modelObject
															.setRightY(jsonObject2
																	.getString("PLACEMENT_RIGHT_Y"));

												
													modelObject
															.setLeftAngle(jsonObject2
																	.getString("PLACEMENT_LEFT_ANGLE"));
													modelObject
															.setRightAngle(jsonObject2
																	.getString("PLACEMENT_RIGHT_ANGLE"));
													app.AppState.modelPlacements
															.add(modelObject);
														activity.loginHelper
															.insertModel(modelObject);

												}
													activity.loginHelper
														.close();
												// isNull is true for a missing key or a JSON null,
												// so the help video URL is stored only when the
												// response carries a video object.
												if (!detail
														.isNull("ClientHelpVideo")) {
													System.out
															.println("nulllllllllllllllllllllllll");
													JSONObject videoObject = detail
															.getJSONObject("ClientHelpVideo");
													app.AppState.cacheMap
															.put(app.AppState.clientHelpVideoUrlKey,
																	videoObject.getString("VIDEO_FILE_PATH"));
												}
												JSONArray branchArray = detail
														.getJSONArray(app2.ContentFetcher.clientBranchesKey);

												// A new list replaces AppState.branches, so branches
												// from an earlier login are dropped rather than
												// merged.
												app.AppState.branches = new ArrayList();

												for (int l = 0; l < branchArray
														.length(); l++) {
													JSONObject jsonObject2 = branchArray
															.getJSONObject(l);
													// Each branch takes its name from BRANCE_NAME for
													// both name fields, its image path from BranchImage
													// and its address parts from the nested Address
													// object.
													BusinessInfo productObject = new BusinessInfo();

													productObject
															.setLatitude(jsonObject2
																	.getString("CB_LATITUDE"));
													productObject
															.setLongitude(jsonObject2
																	.getString("CB_LONGITUDE"));
													productObject
															.setBranchId(jsonObject2
																	.getString("BRANCH_ID"));
													productObject
															.setBranchName(jsonObject2
																	.getString("BRANCE_NAME"));
													productObject
															.setPhone(jsonObject2
																	.getString("BRANCH_CONTACT_PHONE"));
													productObject
															.setEmail(jsonObject2
																	.getString("BRANCH_CONTACT_EMAIL"));
													productObject
															.setImageUrl(jsonObject2
																	.getJSONObject("BranchImage")
																	.getString("IMAGE_FILE_PATH"));
													productObject
															.setName(jsonObject2
																	.getString("BRANCE_NAME"));
													productObject
															.setStreet(jsonObject2
																	.getJSONObject(
																			"Address")
																	.getString(
																			"City"));
													productObject
															.setState(jsonObject2
																	.getJSONObject(
																			"Address")
																	.getString(
																			"State"));
													productObject
															.setCountry(jsonObject2
																	.getJSONObject(
																			"Address")
																	.getString(
																			"Country"));
													productObject
															.setZip(jsonObject2
																	.getJSONObject(
																			"Address")
																	.getString(
																			"Zip"));
													productObject
															.setAddress(jsonObject2
																	.getJSONObject(
																			"Address")
																	.getString(
																			"Location"));
													app.AppState.branches
															.add(productObject);

												}

												return "success";

											} else
												return "success";

										} else {
											System.out
													.println("ErrorMsg"
															+ errorMsgstr);
											return errorMsgstr;
										}

									}
								} catch (JSONException e) {
									// A JSONException in a record, such as a missing key, is
									// printed and the scan moves on to the next element, keeping
									// any cacheMap entries already written.
									e.printStackTrace();
								}
							}
							// Reached when no element returned, so the loop ends and the
							// connection message in val is returned.
							i = 0;
						} else
							return "Unable To Connect Server. Please Check Your Internet Connection";

					} else
						return "Unable To Connect Server. Please Check Your Internet Connection";
				}

				else {
					try {
						// There is no cap on waits: the task stays in this loop until the flag
						// turns true or an exception breaks out.
						Thread.sleep(300);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				// Any other exception, including a URL encoding failure, is logged and ends the
				// loop, so val's connection message is returned.
				Log.d("Background Task", e.toString());
				e.printStackTrace();
				break;
			}
		}

		return val;

	}

	/**
	 * Dismisses the progress dialog shown in onPreExecute and hands the result to
	 * LoginResultRunnable through the activity's handler, which runs it on the handler's thread.
	 */
	protected void showResult(String result) {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
		try {
			activity.handler.post(new LoginResultRunnable(this, result));
		} catch (Exception e) {
			Log.d("JSON Exception1", e.toString());

			e.printStackTrace();
		}
	}

	final LoginActivity activity;

	@Override
	protected void onPreExecute() {
		// progressDialog may be null, in which case the login runs with no dialog.
		if (activity.progressDialog != null) {
			activity.progressDialog.show();
		}

	}

	@Override
	protected void onPostExecute(Object x) {
		showResult((String) x);
	}

	@Override
	protected Object doInBackground(Object ax[]) {
		// execute can deliver the arguments as an Object array, so they are copied into a String
		// array before login is called; a non-String argument would raise ArrayStoreException.
		return login(Arrays.copyOf(ax, ax.length, String[].class));
	}
}
