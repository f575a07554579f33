/*
 * Request body for creating a bill download task, carrying the billing period's start and end as
 * two longs under the JSON names started_at and ended_at.
 */
package bill.download;

import api.base.BaseRequest;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@EqualsAndHashCode(callSuper = true)
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreateBillDownloadTaskReq extends BaseRequest {
    /**
     * 账期起始时间
     */
    @JsonProperty("started_at")
    public long startedAt;
    /**
     * 账期结束时间
     */
    @JsonProperty("ended_at")
    public long endedAt;
}
