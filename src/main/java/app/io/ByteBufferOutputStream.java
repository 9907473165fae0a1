/*
 * Writes bytes at the buffer's current position and advances it. When the buffer is full, put
 * throws BufferOverflowException.
 */
package app.io;

import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class ByteBufferOutputStream extends OutputStream
{
	public ByteBuffer buffer;

	@Override
	public final void write(int b)
	{
		buffer.put((byte) b);
	}

	@Override
	public final void write(byte[] b)
	{
		buffer.position();
		buffer.put(b);
	}

	@Override
	public final void write(byte[] b, int off, int len)
	{
		buffer.position();
		buffer.put(b, off, len);
	}
}
