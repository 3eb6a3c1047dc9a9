/*
 * The four outcomes an upload can end in: success, a duplicate, failure or cancellation.
 */
package com.quaratro;

/*******************************************************************************
 * Result states of an operation.
 *******************************************************************************/
enum UploadResult { 
	SUCCESS,
	DUPLICATE,
	FAILED,
	CANCELLED
	}
