/*
 * Connects Facebook session events to an on-screen activity. register holds the activity weakly
 * and adds the three listeners to SessionEvents. unregister clears that reference and removes
 * them, so the two calls should be paired. The listeners report back through showToast, which
 * reaches the activity only while it is still referenced.
 */
package com.quaratro;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import facebook.AuthListener;
import facebook.LogoutListener;
import facebook.PostListener;
import facebook.SessionEvents;

public class FacebookHelper {

    private AuthListener authListener;
    private LogoutListener dialogListener;
    private PostListener postListener;
    private Reference activityRef;
    /**
     * Set to "Posted" by the post listener after a publish attempt, whether it succeeded or
     * failed.
     */
    public String status = "";

    private FacebookHelper(){
        authListener = new FacebookAuthListener(this);
        postListener = new FacebookPostListener(this);
        dialogListener = new FacebookEmptyListener(this);
        // Starts with an empty weak reference, so showToast does nothing before register is
        // called.
        activityRef = new WeakReference(null);
    }

    /**
     * Each call builds a new helper with its own set of listeners.
     */
    public static FacebookHelper create(Context context){
        return new FacebookHelper();
    }

    /**
     * Goes through runOnUiThread, so callers on any thread can use it. Nothing shows once the
     * activity is collected or unregistered.
     */
    void showToast(int msg) {
        Activity activity = (Activity) activityRef.get();
        if(activity != null){
            activity.runOnUiThread(new ToastRunnable(this, activity, msg));
        }
    }

    public void unregister(){
        activityRef.clear();
        SessionEvents.removeAuthListener(authListener);
        SessionEvents.removePostListener(postListener);
        SessionEvents.removeLogoutListener(dialogListener);
    }

    public void register(Activity activity){
        activityRef = new WeakReference(activity);
        SessionEvents.addAuthListener(authListener);
        SessionEvents.addPostListener(postListener);
        SessionEvents.addLogoutListener(dialogListener);
    }
}
