/*
 * Generic response envelope that adds a message, a code, a typed data payload and a detail block
 * to the base type. Jackson maps each field to its JSON key and leaves null fields out when
 * writing.
 */
package api.base;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseResponse<T> extends BaseResp {

    @JsonProperty("msg")
    private String msg;

    @JsonProperty("code")
    private Integer code;

    @JsonProperty("data")
    private T data;

    @JsonProperty("detail")
    private Detail detail;


    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class
    Detail {
        /**
         * Read from the lowercase "logid" key inside the detail object, and kept apart from the
         * logID field inherited from the base type.
         */
        @JsonProperty("logid")
        private String logID;
    }

}
