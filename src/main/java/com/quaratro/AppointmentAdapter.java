/*
 * Backs a list of appointments, one row per entry in the descriptions list passed in. Each row
 * shows that description, plus a date and a 12-hour time split out of the entry at the same
 * position in appointmentList.requestedDates, so that list must hold at least as many entries as
 * descriptions. Each row's close button carries its position as a tag and gets an
 * AppointmentCloseClickListener, which reads the tag to pick the appointment to send to the
 * server.
 */
package com.quaratro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.jeffcooper.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

class AppointmentAdapter extends BaseAdapter {

	private ArrayList descriptions = new ArrayList();
	 private ArrayList dates = new ArrayList();
	 private ArrayList extras = new ArrayList();
	 Context context;
	final AppointementList appointmentList;
	 
	 public AppointmentAdapter (AppointementList initialValue, Context context, ArrayList descriptions, ArrayList titles, ArrayList extras) {
		 this.appointmentList = initialValue; 
		 this.descriptions = descriptions;
		 this.dates = titles;
		 this.extras = extras;
		 context = this.context;
	 }
	
	@Override
	public int getCount() {
		// The row count comes only from descriptions, while getView also indexes requestedDates by
		// the same position.
		return descriptions.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View _view = LayoutInflater.from(appointmentList.getApplicationContext()).inflate(R.layout.itemlist_appointemet, parent, false);
		appointmentList.button = (Button) _view.findViewById(R.id.bt_close);
		// The tag is how AppointmentCloseClickListener finds the clicked row and so its
		// appointment ID; appointmentList.button ends up holding whichever row's button was built
		// last.
		appointmentList.button.setTag(position);
		appointmentList.button.setOnClickListener(new AppointmentCloseClickListener(this));
		TextView desc = (TextView) _view.findViewById(R.id.txt_desc);
		TextView date = (TextView) _view.findViewById(R.id.txt_date);
		TextView time = (TextView) _view.findViewById(R.id.txt_time);

		// the stored value is "<date>T<time>"
		String[] yourString =appointmentList.requestedDates.get(position).split("T");
		
		 System.out.println("Date: " + yourString[0]);
		 System.out.println("Time: " + yourString[1]);
		 
		 String str_date=yourString[1];
		 // The stored time is on the 24-hour clock. For example, "12:15:00" is shown as "12:15PM".
		 SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
		Date _time=null;
		try {
			_time = (Date)inputFormat.parse(str_date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Hour without a leading zero, minutes, then the AM/PM marker, so "09:30:00" becomes
		// "9:30AM" after toUpperCase.
		SimpleDateFormat outputFormat = new SimpleDateFormat("h:mma");
		 String mytime=outputFormat.format(_time).toLowerCase();
		System.out.println("Formatted date: "+ outputFormat.format(_time).toUpperCase());

		desc.setText(descriptions.get(position).toString());
		date.setText(yourString[0].toString());
		time.setText((outputFormat.format(_time).toUpperCase()));
		
		return _view;
	}
}
