/*
 * Names the two social actions the app can request: posting and logging in.
 */
package com.quaratro;

/*******************************************************************************
 * Twitter action types.
 *******************************************************************************/
enum TwitterAction { 
	TWITTER_POST,
	TWITTER_LOGIN
}
