package app.image;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
	/**
	 * Copies in 1024-byte chunks until end of stream. Any exception silently ends the copy, and
	 * neither stream is closed.
	 */
	public static void copyStream(InputStream is, OutputStream os) {
		try {
			int bytes_read;
			byte[] buffer = new byte[1024];
			while ((bytes_read = is.read(buffer, 0, buffer.length)) != -1) {
				os.write(buffer, 0, bytes_read);
			}
		} catch (Exception ex) {
		}
	}
}
