package veldetor.agent.room.store.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ByteStreams {

    /**
     * Reads all bytes from an input stream into a byte array. Does not close the
     * stream.
     *
     * @param in
     *            the input stream to read from
     * @return a byte array containing all the bytes from the stream
     * @throws IOException
     *             if an I/O error occurs
     */
    public static byte[] toByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    /**
     * Copies all bytes from the input stream to the output stream. Does not close
     * or flush either stream.
     *
     * @param from
     *            the input stream to read from
     * @param to
     *            the output stream to write to
     * @return the number of bytes copied
     * @throws IOException
     *             if an I/O error occurs
     */
    public static long copy(InputStream from, OutputStream to)
            throws IOException {
        byte[] buf = new byte[4096];
        long total = 0;
        while (true) {
            int r = from.read(buf);
            if (r == -1) {
                break;
            }
            to.write(buf, 0, r);
            total += r;
        }
        return total;
    }

}
