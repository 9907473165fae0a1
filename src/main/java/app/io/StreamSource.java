/*
 * Common read interface with position tracking, peek and reset, implemented over byte buffers,
 * files and by delegation.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource
{
	int available() throws IOException;

	void close() throws IOException;

	InputStream openStream() throws IOException;

	byte peek() throws IOException;

	int position();

	int read() throws IOException;

	int read(byte[] buffer, int offset, int length) throws IOException;

	void reset() throws IOException;

	long skip(long n) throws IOException;
}
