/*
 * Loops until both the category and group product loads have been started. It launches a
 * ProductLoader with "byCatagory" once categoryRequested is set, and then one with "byGroup" once
 * groupRequested is set. Groups start only after the category load has been launched. The pending
 * and requested flags are static MainActivity fields, set here and by the parse tasks.
 */
package com.quaratro;

/*******************************************************************************
 * List loader thread class - used for list data loading process.
 *******************************************************************************/
class ListLoaderThread extends Thread {
	final MainActivity activity; 

	 ListLoaderThread(MainActivity parentActivity) {
		 activity = parentActivity;
    }

    @Override
    public void run() {
        while (MainActivity.categoryPending|| MainActivity.groupPending) {
        	if(MainActivity.categoryPending && MainActivity.categoryRequested) { 
        		new ProductLoader(activity).execute(new String[] { "byCatagory" });
            	MainActivity.categoryPending = false;
        	}
        	if(!MainActivity.categoryPending) {
            	if(MainActivity.groupRequested) {
            		new ProductLoader(activity).execute(new String[] { "byGroup" });
                	MainActivity.groupPending = false;
            	}        		
        	}
        }
    }    
}
