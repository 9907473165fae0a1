/*
 * Buffers writes in a caller-supplied byte array and passes them to the wrapped stream in chunks.
 */
package app.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedOutput extends FilterOutputStream
{
	/**
	 * Not allocated here and must be assigned before the first write. count holds the number of
	 * pending bytes.
	 */
	public byte[] buf;
	public int count;

	public final void flushBuffer() throws IOException
	{
		int n = count;
		if (n > 0) {
			out.write(buf, 0, n);
			count = 0;
		}
	}

	@Override
	public final void flush() throws IOException
	{
		flushBuffer();
		out.flush();
	}

	public BufferedOutput(OutputStream out)
	{
		super(out);
	}

	@Override
	public final void write(int b) throws IOException
	{
		if (count >= buf.length) {
			flushBuffer();
		}
		buf[count++] = (byte) b;
	}

	@Override
	public final void write(byte[] b, int off, int len) throws IOException
	{
		final byte[] buffer = buf;
		// A write at least as large as the buffer skips it after flushing pending bytes, which
		// keeps the order. For example, with 8192 bytes, count 8000 and len 500, the buffer
		// flushes first and count becomes 500.
		if (len >= buffer.length) {
			flushBuffer();
			out.write(b, off, len);
		} else {
			if (len > buffer.length - count) {
				flushBuffer();
			}

			System.arraycopy(b, off, buf, count, len);
			count += len;
		}
	}
}
