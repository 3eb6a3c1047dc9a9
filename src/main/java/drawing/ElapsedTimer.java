package drawing;

import android.os.SystemClock;

public class ElapsedTimer{
	private long startTime = 0;

	public ElapsedTimer() {
	}

	public void start(){
		startTime = SystemClock.elapsedRealtime();
	}

	// stores and returns the elapsed time since start()
	public long stop(){
		long endTime = SystemClock.elapsedRealtime();
		// Overwrites the start time, so call start again before the next stop.
		startTime = endTime-startTime;
		return startTime;
	}
}
