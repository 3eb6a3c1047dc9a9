/*
 * Posted by GroupLoader when the group request gets no response body. On the handler's thread it
 * shows a connection error and dismisses the progress dialog, which is the only dismissal on that
 * path because the loader returns right after posting.
 */
package com.quaratro;

class GroupConnectionErrorTask implements Runnable {
    final GroupLoader loader;

    GroupConnectionErrorTask(final GroupLoader owner) {
        this.loader = owner;
    }

    @Override
    public void run() {
        loader.listener.activity.showMessage("Unable To connect server");
        if (loader.listener.activity.progressDialog != null) {
            loader.listener.activity.progressDialog.dismiss();
        }
    }
}
