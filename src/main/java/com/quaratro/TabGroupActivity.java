/*
 * Hosts a stack of child activities inside one tab, keeping their ids in childIds in start order
 * and showing the top child's window as its content. startChildActivity pushes an id, and
 * finishFromChild, reached when a child finishes, pops one. destroyChildActivity also clears the
 * LocalActivityManager's private records through reflection. Most other methods cast the parent to
 * HomeActivity, so the group must run as a child of one. onCreate must run first because childIds
 * is created there.
 */
package com.quaratro;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import app.AppState;
import app.model.ProductList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TabGroupActivity extends ActivityGroup {
    /**
     * Ids of the started children, oldest first; the last element is the child on screen.
     */
    private ArrayList childIds;

    public void selectTab(int tabIndex) {
        HomeActivity parent = (HomeActivity) this.getParent();
        // The cast fails with a ClassCastException if the parent is not a HomeActivity; the other
        // parent calls below share this rule.
        parent.getTabHost().setCurrentTab(tabIndex);
    }

    public void handleChildEvent(String eventCode,
            String childId) {

    }

    public void showDetail(ProductList category) {
        HomeActivity parent = (HomeActivity) this.getParent();
        parent.addItemToTryOn(category);
    }

    public void showCategory(ProductList category) {
        HomeActivity parent = (HomeActivity) this.getParent();
        // Forwards the category before switching to tab 0.
        parent.forwardItemToTryOn(category);
        parent.getTabHost().setCurrentTab(0);
    }


    public void showSubCategory(ProductList category)
    {
        HomeActivity parent = (HomeActivity) this.getParent();
        parent.addItemWithTagToTryOn(category);

    }


    /**
     * Logs the user out: the app starts again as a guest, and Contact offers LogIn.
     */
    public void logout() {
        AppState.loggedIn = false;
        Intent intent = new Intent(this, WithOutLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the current task, so Back from the new screen
        // cannot return to this stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void showHomeTab()
    {
        HomeActivity parent = (HomeActivity) this.getParent();
        parent.showExitDialog();
    }

    public void startChildActivity(String Id, Intent intent) {
        try {

            // The id is pushed and its decor view shown only when a window comes back. A null
            // window leaves both the stack and the screen unchanged, and any exception is only
            // logged.
            Window window = getLocalActivityManager().startActivity(Id, intent);
            if (window != null) {
                this.childIds.add(Id);
                setContentView(window.getDecorView());

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys the child activity and removes its record from the
     * LocalActivityManager's internal collections via reflection.
     */
    public boolean destroyChildActivity(String id) {
        boolean result = false;
        LocalActivityManager mLocalActivityManager = getLocalActivityManager();
        if (mLocalActivityManager != null) {
            // The false argument ends the child without finishing it. The reflective steps then
            // remove the id from the private mActivities map and its record from mActivityArray.
            mLocalActivityManager.destroyActivity(id, false);
            try {
                Field mActivitiesField = LocalActivityManager.class
                        .getDeclaredField("mActivities");
                if (mActivitiesField != null) {
                    mActivitiesField.setAccessible(true);
                    Map<String, Object> mActivities = (Map<String, Object>) mActivitiesField
                            .get(mLocalActivityManager);
                    if (mActivities != null) {
                        mActivities.remove(id);
                    }
                    Field mActivityArrayField = LocalActivityManager.class
                            .getDeclaredField("mActivityArray");
                    if (mActivityArrayField != null) {
                        mActivityArrayField.setAccessible(true);
                        ArrayList<Object> mActivityArray = (ArrayList<Object>) mActivityArrayField
                                .get(mLocalActivityManager);
                        if (mActivityArray != null) {
                            for (Object record : mActivityArray) {
                                Field idField = record.getClass()
                                        .getDeclaredField("id");
                                if (idField != null) {
                                    idField.setAccessible(true);
                                    String _id = (String) idField.get(record);
                                    // Only the first record with a matching id is removed.
                                    // Breaking out right after the removal also stops the for-each
                                    // loop from going on over a list it just changed, which would
                                    // throw a ConcurrentModificationException.
                                    if (id.equals(_id)) {
                                        mActivityArray.remove(record);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                }
            } catch (Exception e) {
                // Any reflection failure, such as a private field that is not found, is logged,
                // and the method still returns true.
                e.printStackTrace();
            }
            // True means only that a manager existed, not that the reflective cleanup worked.
            result = true;
        }
        return result;
    }

    public void finishAllChildren() {

        try {
            System.out.println("----------Finish all child successful--------------"
                    + this.childIds.size());

            // Pops from the top until one id is left. With [A, B, C] it destroys C, then B, and
            // returns once only A remains, so the bottom child is kept.
            while (!this.childIds.isEmpty()) {
                LocalActivityManager mgr = getLocalActivityManager();
                int count = this.childIds.size();
                int lastidx = count - 1;
                if (lastidx < 1) {
                    return;
                }
                mgr.destroyActivity((String) this.childIds.get(lastidx), true);
                destroyChildActivity((String) this.childIds.get(lastidx));
                this.childIds.remove(lastidx);
                lastidx--;
                String lastId = (String) this.childIds.get(lastidx);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // With two or more children the top one is finished, which calls finishFromChild on this
        // group. With exactly one child, Back goes to the parent HomeActivity. With an empty stack
        // the key does nothing.
        int length = this.childIds.size();
        if (length > 1) {
            Activity current = getLocalActivityManager().getActivity(
                    (String) this.childIds.get(length - 1));
            current.finish();
        }
        if (length == 1) {
            HomeActivity parent = (HomeActivity) this.getParent();
            parent.onBackPressed();
        }
    }

    @Override
    public void finishFromChild(Activity child) {
        try {
            LocalActivityManager mgr = getLocalActivityManager();
            int count = this.childIds.size();
            int lastidx = count - 1;
            // With one child left, or none, the whole group finishes instead of popping.
            if (lastidx < 1) {
                finish();
            } else {
                // Example: with [A, B, C], C is destroyed and removed, then B is started again
                // from its own intent and its window becomes the content, replacing C's decor
                // view.
                mgr.destroyActivity((String) this.childIds.get(lastidx),
                        true);
                destroyChildActivity((String) this.childIds.get(lastidx));
                this.childIds.remove(lastidx);
                lastidx--;
                String lastId = (String) this.childIds.get(lastidx);
                Activity newTop = mgr.getActivity(lastId);
                Window newWindow = mgr
                        .startActivity(lastId, newTop.getIntent());

                setContentView(newWindow.getDecorView());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Slides the view in from the right: its x offset goes from one parent width to zero over 500
     * ms and slows down at the end.
     */
    public Animation createEnterAnimation() {
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f);
        anim.setDuration(500);
        anim.setInterpolator(new DecelerateInterpolator());
        return anim;
    }

    public Animation createExitAnimation() {
        // Slides the view in from the left, from minus one parent width to zero over 500 ms,
        // speeding up as it goes.
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f);
        anim.setDuration(500);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is created only here, so every method that reads childIds needs onCreate to
        // have run first.
        if (this.childIds == null) {
            this.childIds = new ArrayList();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        switch (keyCode) {
            // Back is sent to onBackPressed and reported as handled, so the default key handling
            // never sees it.
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void showResults(List results) {
        // Hands the results to the parent and then switches to tab 0, in the same order as
        // showCategory.
        HomeActivity parent = (HomeActivity) this.getParent();
        parent.forwardListToTryOn(results);
        parent.getTabHost().setCurrentTab(0);
    }
}
