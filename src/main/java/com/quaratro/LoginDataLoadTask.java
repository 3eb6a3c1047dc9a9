/*
 * Runs the guest start-up load on a background thread: it polls the static loaded flag every 300
 * ms, then requests client info from an address built from the home URL and ContentFetcher
 * parameters. The first client entry in the response decides the outcome: an error code of "0"
 * fills the shared AppState data and returns "success", and any other code returns the server's
 * message. onPreExecute and onLoadFinished show and dismiss the activity's progress dialog around
 * this, and the result string is posted to the activity's handler. Failures that do not carry a
 * server error message end in the fixed connection message.
 */
package com.quaratro;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app2.ContentFetcher;
import app.AppState;
import app.image.DiskCache;
import app.model.BusinessInfo;
import app.model.ModelPlacement;

/**
 * Waits until the home URL is known, downloads the client info for it and fills AppState.cacheMap,
 * AppState.modelPlacements, AppState.branches and the activity loader. The returned string goes to
 * LoadResultRunnable.
 */
class LoginDataLoadTask extends AsyncTask<String, Integer, String>{

		/**
		 * Supplies the prefs, loader, progress dialog and handler, and holds the jsonDetails field
		 * this task writes.
		 */
		final WithOutLoginActivity activity;
		
		LoginDataLoadTask(WithOutLoginActivity withOutLoginActivity) {
			activity = withOutLoginActivity;
		}

		@Override
		protected String doInBackground(String... params) {
			return loadLoginData(params);
		}
		
		/**
		 * Loops on the background thread until it can return; the retrying flag is cleared in one
		 * place only, after the response array has been scanned without a usable client entry.
		 */
		protected String loadLoginData(String... params) {
			int retrying=1;
			while(retrying!=0){//Waits until the home URL is loaded, then requests the client info
				try {
					// The flag is set true by HomeUrlTask and HomeUrlCheckTask on the UI thread;
					// until then each pass sleeps 300 ms below and checks again.
					if(WithOutLoginActivity.loaded){
						// The request address is plain concatenation, home URL first, then the
						// client info path, client code and security token parameters, and it is
						// kept in statusText.
						WithOutLoginActivity.statusText=ContentFetcher.lastResponse+ContentFetcher.getClientInfoPath+ContentFetcher.clientCodeParam+ContentFetcher.securityTokenParam;
						System.out.println("-------------"+WithOutLoginActivity.statusText);
						DiskCache c=new DiskCache(activity);
						// The DiskCache path of this address serves as the login id compared with
						// the one stored in preferences.
						String temp=c.getJsonPath(WithOutLoginActivity.statusText);
						System.out.println("-----------------"+temp);
						String temp2=activity.prefs.getString("loginId", "0");
						// A stored id of "0" is the default for a missing key, so nothing is
						// written on first run; only a different stored id is replaced, and the
						// saved "loaded" preference is then reset to false. Example: stored "A"
						// and new path "B" give loginId "B" and loaded false, while stored "B"
						// changes nothing.
						if(!temp2.equals("0")){
							if(!temp2.equals(temp)){
								activity.prefs.edit().putString("loginId", temp).commit();
								activity.prefs.edit().putBoolean("loaded", false).commit();
							}
						}
						SessionHelper sessionHelper=new SessionHelper();
						// A null response returns the connection message straight away rather than
						// retrying.
						String jso_result = ContentFetcher.fetchContent(WithOutLoginActivity.statusText);
						if(jso_result!=null){
							// The body must parse as a JSON array; otherwise the JSONException is
							// not caught by the inner handlers.
							activity.jsonDetails = new JSONArray(jso_result);
							System.out.println("!!!!!!!!!!!!!!!!!!JSON ARRAY &&&&&&  " + activity.jsonDetails);
							JSONObject obj = null;
							JSONArray infoArray = null;
							if (activity.jsonDetails != null) {
								// Elements are scanned in order, and the first one whose client
								// info array holds any entry decides the result, because both
								// branches below return.
								for (int i = 0; i < activity.jsonDetails.length(); i++) {
									try {
										obj = activity.jsonDetails.getJSONObject(i);
										
									} catch (JSONException e2) {
										e2.printStackTrace();
										// A null obj makes getJSONArray below throw
										// NullPointerException, which the JSONException handler
										// does not catch.
										obj = null;
									}
									try {
										// A missing or malformed key here or in the fields below
										// is caught at the bottom of this try, and the scan moves
										// on to the next element.
										infoArray = obj.getJSONArray(ContentFetcher.clientInfoPath);
										// An empty info array returns nothing and lets the scan
										// continue; otherwise only entry j = 0 is ever read.
										for (int j = 0; j < infoArray.length(); j++) {
											JSONObject clientObj = infoArray.getJSONObject(j);
											JSONObject errorObj=clientObj.getJSONObject(ContentFetcher.errorObjectKey);
											String errorCode=errorObj.getString(ContentFetcher.errorCodeKey);
											String errorMsg=errorObj.getString(ContentFetcher.errorMsgKey);
											System.out.println("errorcode"+errorCode+"errormsg"+errorMsg);
											
											// Error code "0" marks success; any other code returns
											// errorMsg, which LoadResultRunnable shows as an
											// alert.
											if(errorCode.equals("0")){
												System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!CLIENT_ID)"+clientObj.getString(ContentFetcher.clientIdColumn));
												// Values are written one by one, so a key missing
												// part-way leaves cacheMap holding the values
												// already put before the throw.
												AppState.cacheMap.put(AppState.clientIdKey, clientObj.getString(ContentFetcher.clientIdColumn));
												AppState.cacheMap.put(AppState.clientCodeKey, clientObj.getString(ContentFetcher.clientCodeColumn));
												AppState.cacheMap.put(AppState.clientInfoName, clientObj.getString(ContentFetcher.clientNameLabel));
												AppState.cacheMap.put(AppState.clientInfoWeb, clientObj.getString(ContentFetcher.webLabel));
												AppState.cacheMap.put(AppState.clientInfoContactPerson, clientObj.getString(ContentFetcher.contactPersonLabel));
												AppState.cacheMap.put(AppState.clientInfoPhone, clientObj.getString(ContentFetcher.phoneLabel));
												AppState.cacheMap.put(AppState.clientInfoEmail, clientObj.getString(ContentFetcher.emailLabel));
												AppState.cacheMap.put(AppState.clientInfoFax, clientObj.getString(ContentFetcher.faxLabel));
												AppState.cacheMap.put(AppState.clientInfoDesignation, clientObj.getString(ContentFetcher.designationLabel));
												//===================Image Path==================
												JSONObject clientRoomModelImageObj=clientObj.getJSONObject(ContentFetcher.clientRoomModelImageKey);
												// The room model, contact us and logo image objects
												// are all required, and only the room model image
												// also records its id.
												System.out.println("====================="+clientRoomModelImageObj.getString(ContentFetcher.imageFilePathColumn));
												AppState.cacheMap.put(AppState.clientRoomModelImagePath, clientRoomModelImageObj.getString(ContentFetcher.imageFilePathColumn));
												AppState.cacheMap.put(AppState.clientRoomModelImageId, clientRoomModelImageObj.getString(ContentFetcher.appImageIdColumn));
												//----------Image2--------------
												JSONObject clientRoomModelImageObj2=clientObj.getJSONObject(ContentFetcher.clientContactUsImageKey);
												System.out.println("====================="+clientRoomModelImageObj2.getString(ContentFetcher.imageFilePathColumn));
												AppState.cacheMap.put(AppState.clientContactUsImagePath, clientRoomModelImageObj2.getString(ContentFetcher.imageFilePathColumn));
												//----------Image3--------------
												JSONObject clientRoomModelImageObj3=clientObj.getJSONObject(ContentFetcher.clientLogoImageKey);
												System.out.println("====================="+clientRoomModelImageObj3.getString(ContentFetcher.imageFilePathColumn));
												AppState.cacheMap.put(AppState.clientLogoImagePath, clientRoomModelImageObj3.getString(ContentFetcher.imageFilePathColumn));

												AppState.cacheMap.put(AppState.twitterLinkKey, clientObj.getString(ContentFetcher.twitterLinkColumn));
												AppState.cacheMap.put(AppState.facebookLinkKey, clientObj.getString(ContentFetcher.facebookLinkColumn));
												AppState.cacheMap.put(AppState.pinterestLinkKey, clientObj.getString(ContentFetcher.pinterestLinkColumn));
												AppState.cacheMap.put(AppState.youtubeLinkKey, clientObj.getString(ContentFetcher.youtubeLinkColumn));
												//=========ADDRESS====================
												JSONObject addressObj=clientObj.getJSONObject(ContentFetcher.addressLabel);
												AppState.cacheMap.put(AppState.addressStreetNo, addressObj.getString(ContentFetcher.streetNoLabel));
												AppState.cacheMap.put(AppState.addressStreetName, addressObj.getString(ContentFetcher.streetNameLabel));
												AppState.cacheMap.put(AppState.addressCity, addressObj.getString(ContentFetcher.cityLabel));
												AppState.cacheMap.put(AppState.addressState, addressObj.getString(ContentFetcher.stateLabel));
												AppState.cacheMap.put(AppState.addressCountry, addressObj.getString(ContentFetcher.countryLabel));
												AppState.cacheMap.put(AppState.addressZip, addressObj.getString(ContentFetcher.zipLabel));
												AppState.cacheMap.put(AppState.addressLocation, addressObj.getString(ContentFetcher.locationLabel));
												AppState.cacheMap.put(AppState.addressIdKey, addressObj.getString(ContentFetcher.addressIdColumn));
												//========USER_INFO===================
												JSONObject userObj=clientObj.getJSONObject(ContentFetcher.userInfoKey);
												AppState.cacheMap.put(AppState.userIdKey, userObj.getString(ContentFetcher.userIdColumn));
												AppState.cacheMap.put(AppState.roleIdKey, userObj.getString(ContentFetcher.roleIdColumn));
												AppState.cacheMap.put(AppState.roleNameKey, userObj.getString(ContentFetcher.roleNameColumn));
												AppState.cacheMap.put(AppState.userLoginIdKey, userObj.getString(ContentFetcher.userLoginIdColumn));
												AppState.cacheMap.put(AppState.userFnameKey, userObj.getString(ContentFetcher.userFnameColumn));
												AppState.cacheMap.put(AppState.userMobileKey, userObj.getString(ContentFetcher.userMobileColumn));
												AppState.cacheMap.put(AppState.userEmailKey, userObj.getString(ContentFetcher.userEmailColumn));
												// Loading model attributes
												JSONArray Modelattr_arr = clientObj.getJSONArray("ModelAttributes");
												// Entries are appended to AppState.modelPlacements and to
												// the loader; neither is cleared here.
												for (int k = 0; k < Modelattr_arr.length(); k++) {
													// Each of the eleven placement fields is read as a
													// string; a missing one throws before this entry is
													// added, though earlier entries stay added.
													JSONObject modelObj = Modelattr_arr.getJSONObject(k);
													ModelPlacement modelAttr = new ModelPlacement();
													modelAttr.setCategoryTypeId(modelObj.getString("CATEGORY_TYPE_ID"));
													modelAttr.setLeftHeight(modelObj.getString("PLACEMENT_LEFT_HEIGHT"));
													modelAttr.setLeftWidth(modelObj.getString("PLACEMENT_LEFT_WIDTH"));
													modelAttr.setLeftX(modelObj.getString("PLACEMENT_LEFT_X"));
													modelAttr.setLeftY(modelObj.getString("PLACEMENT_LEFT_Y"));
													modelAttr.setRightHeight(modelObj.getString("PLACEMENT_RIGHT_HEIGHT"));
													modelAttr.setRightWidth(modelObj.getString("PLACEMENT_RIGHT_WIDTH"));
													modelAttr.setRightX(modelObj.getString("PLACEMENT_RIGHT_X"));
													modelAttr.setRightY(modelObj.getString("PLACEMENT_RIGHT_Y"));
													modelAttr.setLeftAngle(modelObj.getString("PLACEMENT_LEFT_ANGLE"));
													modelAttr.setRightAngle(modelObj.getString("PLACEMENT_RIGHT_ANGLE"));
													AppState.modelPlacements.add(modelAttr);
													activity.loader.insertModel(modelAttr);
												}
												// The loader is closed once, after every placement
												// of this entry has been inserted.
												activity.loader.close();

												// isNull is true for a missing key as well as a JSON
												// null, so the help video is optional; without it
												// the cached video URL entry is left as it was.
												if(!clientObj.isNull("ClientHelpVideo")){
													System.out.println("nulllllllllllllllllllllllll");
													JSONObject mediaObj = clientObj.getJSONObject("ClientHelpVideo");
													AppState.cacheMap.put(AppState.clientHelpVideoUrlKey, mediaObj.getString("VIDEO_FILE_PATH"));
												}
												
												JSONArray Modelattr_arr1 =clientObj.getJSONArray(ContentFetcher.clientBranchesKey);
												// branches is replaced by a fresh list on each
												// success, unlike modelPlacements, which keeps
												// growing.
												AppState.branches = new ArrayList<BusinessInfo>();
												System.out.println("Modelattr_arr"+Modelattr_arr1.length());
												System.out.println("Modelattr_arr:::"+Modelattr_arr1.toString());
												// With an empty branches array this prints null.
												System.out.println("Modelattr_arr---"+Modelattr_arr1.optJSONObject(0));
												for (int k = 0; k < Modelattr_arr1.length(); k++) {
													JSONObject modelObj = Modelattr_arr1.getJSONObject(k);
													BusinessInfo productlist = new BusinessInfo();
													productlist.setLatitude(modelObj.getString("CB_LATITUDE"));
													productlist.setLongitude(modelObj.getString("CB_LONGITUDE"));
													productlist.setBranchName(modelObj.getString("BRANCE_NAME"));
													productlist.setBranchId(modelObj.getString("BRANCH_ID"));
													productlist.setPhone(modelObj.getString("BRANCH_CONTACT_PHONE"));
													productlist.setEmail(modelObj.getString("BRANCH_CONTACT_EMAIL"));
													// Each branch also needs a BranchImage object and an
													// Address object with City, State, Country, Zip and
													// Location.
													productlist.setImageUrl(modelObj.getJSONObject("BranchImage").getString("IMAGE_FILE_PATH"));
													productlist.setName(modelObj.getString("BRANCE_NAME"));
													productlist.setStreet(modelObj.getJSONObject("Address").getString("City"));
													productlist.setState(modelObj.getJSONObject("Address").getString("State"));
													productlist.setCountry(modelObj.getJSONObject("Address").getString("Country"));
													productlist.setZip(modelObj.getJSONObject("Address").getString("Zip"));
													productlist.setAddress(modelObj.getJSONObject("Address").getString("Location"));
													AppState.branches.add(productlist);
												}
												// The literal "success" is the value
												// LoadResultRunnable tests for.
												return "success";
											}else{
												System.out.println("ErrorMsg"+errorMsg);
												return errorMsg;
											}
													
										}
									} catch (JSONException e1) {
										e1.printStackTrace();
									}
								}
								// Reached only when no client entry returned; the method then
								// ends with the connection message.
								retrying=0;
							}else{
								return "Unable To Connect Server. Please Check Your Internet Connection";
							}
						
						}else{
							return "Unable To Connect Server. Please Check Your Internet Connection";
						}
					}else{
						// An interrupt during the wait is printed, and the loop then checks the
						// flag again.
						try {
						    Thread.sleep(300);
						} catch(InterruptedException ex) {
						    ex.printStackTrace();
						}
					}
				}catch (Exception e) {
					// Any exception not caught by the inner handlers ends the loop, and the method
					// then returns the connection message.
					Log.d("Background Task", e.toString());
					e.printStackTrace();
					break;
				} 
			}
			return "Unable To Connect Server. Please Check Your Internet Connection";
			
		}
	
	
	/**
	 * Runs on the UI thread with the string from doInBackground and hands it to onLoadFinished.
	 */
	protected void onPostExecute(String result) {
		onLoadFinished(result);
	}
	/**
	 * Dismisses the dialog before posting, so it closes on failure as well as on success; the post
	 * runs the result handling later, when the handler's queue reaches it.
	 */
	protected void onLoadFinished(String result) {
		if(activity.progressDialog!=null){
			activity.progressDialog.dismiss();
		}
		try{
			     activity.handler.post(new LoadResultRunnable(this,result));
		}catch(Exception e){
			Log.d("JSON Exception1", e.toString());
			e.printStackTrace();
		}
	}
	/**
	 * Runs on the UI thread before doInBackground; the dialog may be null, and both this method
	 * and onLoadFinished check for that.
	 */
	@Override
	protected void onPreExecute() {
		if(activity.progressDialog!=null){
			activity.progressDialog.show();
		}
	}
}
