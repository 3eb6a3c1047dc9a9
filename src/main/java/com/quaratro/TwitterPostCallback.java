/*
 * Reacts to the outcome of a Twitter login. A failure is reported to the activity as a failed
 * login, and the stored access token is reset. A success builds a twitter4j client from the
 * consumer credentials and the access token pair saved in twitterPrefs, then stores it on the
 * activity. It then posts the share image with fixed text and reports how the post went.
 */
package com.quaratro;

import android.util.Log;

import social.TwitterCallback;
import twitter4j.TwitterFactory;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

class TwitterPostCallback implements TwitterCallback {

	TwitterPostCallback(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onError(String s) {
		activity.updateShareStatus(TwitterAction.TWITTER_LOGIN, UploadResult.FAILED);
		Log.e("TWITTER", s);
		activity.twitterApp.resetAccessToken();
	}

	@Override
	public void onComplete(String s) {
		try {
			ConfigurationBuilder configurationbuilder = new ConfigurationBuilder();
			configurationbuilder.setDebugEnabled(true);
			configurationbuilder
					.setOAuthConsumerKey("YOUR_TWITTER_CONSUMER_KEY");
			configurationbuilder
					.setOAuthConsumerSecret("YOUR_TWITTER_CONSUMER_SECRET");
			// Missing saved tokens default to empty strings rather than null.
			configurationbuilder.setOAuthAccessToken(activity.twitterPrefs.getString(
					"auth_key", ""));
			configurationbuilder.setOAuthAccessTokenSecret(activity.twitterPrefs
					.getString("auth_secret_key", ""));
			Configuration configuration = configurationbuilder
					.build();
			TwitterFactory twitterfactory = new TwitterFactory(
					configuration);
			activity.twitter = twitterfactory.getInstance();
			activity.postToTwitter(activity.shareImage, "How is it!!!",
					activity.twitter);
			activity.updateShareStatus(TwitterAction.TWITTER_POST, UploadResult.SUCCESS);
		} catch (Exception exception) {

			// String.valueOf turns a null message into "null", so the check cannot throw; a
			// message containing "duplicate" is reported as a duplicate post, and anything else as
			// a failure.
			if (String.valueOf(exception.getMessage()).contains("duplicate"))
				activity.updateShareStatus(TwitterAction.TWITTER_POST, UploadResult.DUPLICATE);
			else
				activity.updateShareStatus(TwitterAction.TWITTER_POST, UploadResult.FAILED);
			exception.printStackTrace();
		}
	}

	final MainActivity activity;
}
