/*
 * Decodes a binary response with a fixed 32-byte header (type byte, flags short, result code int,
 * payload size int, 21 extra bytes). The remaining bytes form the body, which is gunzipped when
 * the type is 1 and then passed as a String to parseData, which subclasses override. The result
 * code comes from the header, but any failure during parsing replaces it with -1.
 */
package com.nd.dianjin.other;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * http接口响应的数据基类
 */
public class BaseResponse {

    // 响应类型
    private byte responseType;
    // 保留标记
    private short flags;
    // 返回码
    private int resultCode;
    // 有效数据大小
    private int payloadSize;
    // 额外数据
    private byte[] extraBytes = new byte[21];

    public byte getResponseType() {
        return responseType;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void parseResponse(final byte[] buffer) {
        // Returns before touching any field, so the result code stays 0.
        if (buffer == null || buffer.length <= 0) {
            return;
        }
        DataInputStream in = null;
        try {
            in = new DataInputStream(new ByteArrayInputStream(buffer));
            readHeader(in);
            // Everything after the header counts as body: a 100-byte buffer gives a 68-byte body.
            byte[] data = new byte[in.available()];
            // With an empty body, parseData is not called and the header's result code stands.
            if (in.read(data) > 0) {
                final String content = decodeBody(data);
                Logger.d("response", "response=" + content);
                parseData(content);
            }
        } catch (Exception e) {
            // Also catches the EOFException from a buffer shorter than the header and runtime
            // errors thrown by subclass parseData.
            setResultCode(-1);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void readHeader(final DataInputStream in) throws IOException {
        responseType = in.readByte();
        flags = in.readShort();
        resultCode = in.readInt();
        payloadSize = in.readInt();
        in.read(extraBytes);
    }

    private String decodeBody(byte[] data) {
        if (data != null && data.length > 0) {
            try {
                switch (getResponseType()) {
                    case 1:
                        // gzip压缩的数据
                        try {
                            // If decompression fails, the error is only logged and the
                            // still-compressed bytes are turned into the String.
                            data = GzipUtil.decompress(data);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            } catch (final Exception e) {
                setResultCode(-1);
            }
        }
        // Uses the platform default charset.
        return new String(data);
    }

    // 由子类解析具体数据
    void parseData(String data) {
    }

}
