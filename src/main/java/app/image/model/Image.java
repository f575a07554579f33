/*
 * Data record for one stored file, mapped to and from snake_case JSON by Jackson. Lombok generates
 * accessors, equals, a builder, and both the no-arg and all-arg constructors.
 */
package app.image.model;

import chat.ChatLengthLabels;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Image {

    /**
     * 文档 ID
     */
    @JsonProperty("document_id")
    public String documentID;

    @JsonProperty("url")
    public String url;

    @JsonProperty("name")
    public String name;

    @JsonProperty("size")
    public Integer size;

    @JsonProperty("type")
    public String type;

    /**
     * Jackson builds this from the JSON number through ImageStatus.fromValue, so 0, 1 and 9 map to
     * shared constants.
     */
    @JsonProperty("status")
    public ImageStatus status;

    @JsonProperty("caption")
    public String caption;

    /**
     * 文件创建⼈id
     */
    @JsonProperty("creator_id")
    public String creatorID;

    @JsonProperty("source_type")
    public ChatLengthLabels sourceType;

    /**
     * 创建时间
     */
    @JsonProperty("create_time")
    public Integer createTime;

    /**
     * 上次更新时间
     */
    @JsonProperty("update_time")
    public Integer updateTime;

}
