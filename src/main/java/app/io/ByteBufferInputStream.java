/*
 * Exposes a ByteBuffer's bytes between position and limit as an InputStream, advancing the
 * buffer's own position. mark and reset use the buffer's mark and ignore readLimit.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream
{
	public ByteBuffer buffer;

	@Override
	public final int available()
	{
		return buffer.remaining();
	}

	@Override
	public final void close() throws IOException
	{
		// Do nothing
	}

	@Override
	public final void mark(int readLimit)
	{
		((Buffer) buffer).mark();
	}

	@Override
	public final boolean markSupported()
	{
		return true;
	}

	@Override
	public final int read()
	{
		// Masked to 0..255, so -1 only means no bytes remain.
		return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
	}

	@Override
	public final void reset()
	{
		((Buffer) buffer).reset();
	}

	@Override
	public final long skip(long n)
	{
		// Clamps to the range 0..Integer.MAX_VALUE, then to the remaining bytes.
		int skipped = n < 0 ? 0 : n > 2147483647L ? Integer.MAX_VALUE : (int) n;
		if (skipped > buffer.remaining()) {
			skipped = buffer.remaining();
		}
		final int newPosition = buffer.position() + skipped;
		((Buffer) buffer).position(newPosition);
		return skipped;
	}

	@Override
	public final int read(byte[] b, int off, int len)
	{
		if (b == null) {
			throw new NullPointerException();
		} else if (off < 0 || len < 0 || len > b.length - off) {
			throw new IndexOutOfBoundsException();
		} else if (!buffer.hasRemaining()) {
			return -1;
		} else {
			int remaining = buffer.remaining();
			// A short read returns what is left: 3 remaining with len 10 returns 3, and len 0
			// returns 0.
			int n = len > remaining ? remaining : len;

			if (n <= 0) {
				return 0;
			} else {
				buffer.get(b, off, n);
				return n;
			}
		}
	}
}
