package app.file;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * meta of file
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FileInfo {
    /**
     * 文件ID
     */
    @JsonProperty("id")
    public String id;

    /**
     * 文件字节数
     */
    @JsonProperty("bytes")
    public Integer bytes;

    /**
     * 创建时间
     */
    @JsonProperty("created_at")
    public Integer createdAt;

    /**
     * 文件名称
     */
    @JsonProperty("file_name")
    public String fileName;

}
