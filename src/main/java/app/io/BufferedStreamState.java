/*
 * Ties one native-backed ByteBuffer to an input stream and an output stream over it.
 * ensureCapacity allocates or grows the buffer, re-points the existing streams and resets
 * positions. It must run before writeByte or writeBytes have any effect. Writes pass through an
 * 8192-byte BufferedOutput before reaching the buffer.
 */
package app.io;

import com.github.penfeizhou.animation.io.NativeByteBuffer;

import config.BufferDefaults;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BufferedStreamState
{
	public ByteBuffer buffer;
	public NativeByteBuffer nativeBuffer;
	public ByteBufferInputStream bufferInput;
	public MarkableInputStream bufferedInput;
	public ByteBufferOutputStream bufferOutput;
	public BufferedOutput bufferedOutput;

	/**
	 * Adds bytes still pending in BufferedOutput to the buffer position, so the result counts
	 * everything written even before a flush.
	 */
	public final int getPosition()
	{
		int n = buffer != null ? buffer.position() : 0;
		if (bufferedOutput != null) {
			n += bufferedOutput.count;
		}
		return n;
	}

	/**
	 * Does nothing until ensureCapacity has created the output, and rethrows IOExceptions
	 * unchecked.
	 */
	public final void writeByte(byte b)
	{
		BufferedOutput out = bufferedOutput;
		if (out != null) {
			try {
				out.write(b);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public final void writeBytes(int length, byte[] data)
	{
		BufferedOutput out = bufferedOutput;
		if (out != null) {
			try {
				out.write(data, 0, length);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Ensure that we have enough buffer
	 *
	 * @param capacity min. capacity
	 */
	public void ensureCapacity(int capacity)
	{
		boolean realloc = false;
		// Grows only when the request exceeds the current capacity. For example, capacity 4096
		// asked for 1000 is kept, with limit 1000.
		if (buffer != null) {
			int capacityCurrent = buffer.capacity();
			if (capacity > capacityCurrent) {
				realloc = true;
			}
		} else {
			realloc = true;
		}
		if (realloc) {
			int defaultSize = BufferDefaults.size;
			try {
				if (buffer != null) {
					buffer = null;
				}
				if (nativeBuffer != null) {
					nativeBuffer.e();
					nativeBuffer = null;
				}
				// The replacement native buffer has exactly the requested capacity.
				nativeBuffer = NativeByteBuffer.f(capacity);
				nativeBuffer.d = false;
				buffer = nativeBuffer.c;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}

			if (bufferedInput == null) {
				ByteBuffer nativeBuffer = buffer;
				ByteBufferInputStream inputStream = new ByteBufferInputStream();
				inputStream.buffer = nativeBuffer;
				((Buffer) nativeBuffer).mark();
				bufferInput = inputStream;
				bufferedInput = new MarkableInputStream(bufferInput);
			} else {
				bufferInput.buffer = buffer;
				// The stream objects are kept, and reset discards bytes MarkableInputStream had
				// buffered from the old buffer.
				bufferedInput.reset();
			}

			if (bufferedOutput == null) {
				ByteBuffer nativeBuffer = buffer;
				ByteBufferOutputStream outputStream = new ByteBufferOutputStream();
				outputStream.buffer = nativeBuffer;
				bufferOutput = outputStream;
				BufferedOutput output = new BufferedOutput(bufferOutput);
				output.buf = new byte[8192];
				bufferedOutput = output;
			} else {
				bufferOutput.buffer = buffer;
				bufferedOutput.count = 0;
			}
		}

		// Runs on every call, so pending output is dropped and the buffer is left at position 0
		// with limit equal to the requested capacity.
		if (bufferedOutput != null) {
			bufferedOutput.count = 0;
		}
		((Buffer) buffer).clear();
		((Buffer) buffer).limit(capacity);
		((Buffer) buffer).rewind();
	}
}
