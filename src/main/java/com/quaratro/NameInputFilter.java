/*
 * Filters edits so that only letters and spaces get in.
 */
package com.quaratro;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only letters and spaces into the appointment's name field.
 */
class NameInputFilter implements InputFilter {
	final Appointment activity;

	NameInputFilter(Appointment appointment) {
		this.activity = appointment;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		StringBuilder kept = new StringBuilder();
		for (int i = start; i < end; i++) {
			char c = source.charAt(i);
			if (Character.isLetter(c) || c == ' ') {
				kept.append(c);
			}
		}
		// Null keeps the edit exactly as typed; otherwise the kept text replaces it, so pasting
		// "Al3x" (start 0, end 4) keeps 3 of 4 characters and inserts "Alx".
		return kept.length() == end - start ? null : kept;
	}
}
