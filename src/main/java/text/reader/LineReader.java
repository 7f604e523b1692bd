/*
 * Reads UTF-8 text line by line from a stream through an 8 KiB byte buffer, where position and
 * limit mark the unread bytes. readLine first scans the buffered bytes for a newline. If none is
 * found, it copies bytes into a growing stream and refills until one appears. readLine and close
 * both lock on the input stream, and close drops the buffer so later reads can detect it.
 */
package text.reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import kotlin.text.Charsets;

/**
 * 带缓冲的按行读取器，每次按整行解码字节
 *
 */
public final class LineReader implements Closeable {

    public final InputStream input;
    public final Charset charset;
    /*
     * 字节缓冲区
     */
    public byte[] buffer;
    /*
     *缓冲区中下一个字符开始的位置
     */
    public int position;
    /*
     * 缓冲区中有效数据的结束位置
     */
    public int limit;

    /**
     * 创建一个输入流的读取器的包装输入以读取行
     *
     * @param input   输入流
     * @param charset 该流的字符集
     * @throws NullPointerException 如果{@code charset}是{@code null}
     * @throws IllegalArgumentException 如果字符集不受支持
     */
    public LineReader(InputStream input, Charset charset) {
        if (charset == null)
            throw new NullPointerException();
        // Any charset other than UTF-8 is rejected here, even one the platform supports.
        if (!charset.equals(Charsets.UTF_8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.input = input;
        this.charset = charset;
        //8k 缓存
        this.buffer = new byte[8192];
    }

    /**
     * 读取字节并填充缓冲区。为简单起见，只有在缓冲区空时才可调用。因此，'position' 得到设置为 0，'limit'是设置为读取的字节数。
     *
     * @throws EOFException 如果流已结束
     */
    public final void fill() throws IOException {
        // With a non-zero length, InputStream.read blocks until it returns at least one byte or
        // -1, so after a successful fill limit is at least 1.
        int read = input.read(buffer, 0, buffer.length);
        if (read ==-1) {
            throw new EOFException();
        }
        position = 0;
        limit = read;
    }

    /**
     * 读取下一行
     * 返回从 'position' 到 '\n'（或之前的 '\r'）之间的内容，并把 'position' 移到换行符之后
     *
     * @return 读取的行（不含行尾）
     * @throws EOFException 如果在读到行尾之前流已结束
     * @throws IOException 如果发生I / O错误或读取器已关闭
     */
    public final String readLine() throws IOException {
        //以输入流作为锁
        synchronized (input) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            if (position >= limit) {
                fill();
            }

            for (int i = position; i != limit; ++i) {
                if (buffer[i] == '\n') {
                    // Drops a \r placed just before the \n. For bytes a b \r \n at position 0, i
                    // is 3 and lineEnd is 2, giving "ab", and position becomes 4. The i !=
                    // position guard stops buffer[i - 1] from reaching before the line start.
                    int lineEnd = (i != position && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, position, lineEnd - position, charset.name());
                    position = i + 1; // 移动到下一行
                    return res;
                }
            }
            /**
             * 行跨越缓冲区时，累积字节直到遇到换行符
             */
            ByteArrayOutputStream out = new ByteArrayOutputStream(limit - position + 80) {
                @Override
                public String toString() {
                    // Trims a \r left last in the gathered bytes, which covers a \r\n split across
                    // two fills.
                    int lineEnd = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, lineEnd, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Charset 验证
                    }
                }
            };

            while (true) {
                //写入缓冲区中剩余的字节
                out.write(buffer, position, limit - position);

                //填充失败时使缓冲区失效
                limit = -1;
                // If the stream ends before a \n, fill throws EOFException and the bytes already
                // gathered in out are dropped.
                fill();

                for (int i = position; i != limit; ++i) {
                    if (buffer[i] == '\n') {
                        if (i != position) {
                            out.write(buffer, position, i - position);
                        }
                        position = i + 1; // 移动到下一行
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * 关闭此阅读器并释放所有资源
     */
    @Override
    public void close() throws IOException {
        synchronized (input) {
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }
}
