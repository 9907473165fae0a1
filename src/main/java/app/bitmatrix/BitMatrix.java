/*
 * Holds a grid of byte cells addressed by column x and row y, and renders it as text. The boolean
 * setter stores 0 or 1, while the int setter keeps only the low byte of any value.
 */
package app.bitmatrix;

public final class BitMatrix {

    public final byte[][] bits;
    public final int width;
    public final int height;

    public BitMatrix(int width, int height) {
        // Rows come first, so the cell at column x and row y is bits[y][x]. Out-of-range
        // coordinates throw ArrayIndexOutOfBoundsException.
        this.bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return bits[y][x];
    }

    public final void set(int x, int y, int value) {
        bits[y][x]= (byte) value;
    }

    public final void set(int x, int y, boolean value) {
        bits[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Each cell prints as two characters, a space and a symbol, and each row ends with a
        // newline.
        StringBuilder result = new StringBuilder(2 * width * height + 2);

        for (int y = 0; y < height; ++y) {
            byte[] bitsY = bits[y];
            for (int x = 0; x < width; ++x) {
                switch (bitsY[x]) {
                    case 0:
                        result.append(' ').append('0');
                        break;
                    case 1:
                        result.append(' ').append('1');
                        break;
                    default:
                        // Any value other than 0 or 1, such as 2 from the int setter, prints as
                        // two spaces so the columns stay aligned.
                        result.append(' ').append(' ');
                }
            }
            result.append('\n');
        }
        return result.toString();
    }

}
