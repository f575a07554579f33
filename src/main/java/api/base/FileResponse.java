/*
 * Wraps an OkHttp response body so its bytes can be streamed into a local file.
 */
package api.base;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import okhttp3.ResponseBody;

@Data
@SuperBuilder
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class FileResponse extends BaseResp {

    private final ResponseBody response;

    public FileResponse(ResponseBody response) {
        this.response = response;
    }

    /**
     * Copies the body in 4096-byte chunks until read returns -1. Try-with-resources closes both
     * streams even when a read or write throws. Any existing file at the path is overwritten
     * rather than appended to.
     */
    public void saveTo(String filePath) throws IOException {
        File desFile = new File(filePath);
        try (
                InputStream ins = response.byteStream();
                FileOutputStream outS = new FileOutputStream(desFile);
        ) {
            byte[] bytes = new byte[4096];
            int len;
            while (((len = ins.read(bytes)) != -1)) {
                // Only len bytes are written, so a short final chunk does not carry stale bytes
                // left in the buffer from an earlier pass.
                outS.write(bytes, 0, len);
            }
            outS.flush();
        }
    }
}
