/*
 * Request for listing bill download tasks, with an optional filter of task ids and optional page
 * number and size, each sent under a snake_case JSON name.
 */
package bill.download;

import api.base.BaseRequest;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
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
public class ListBillDownloadTaskReq extends BaseRequest {
    /**
     * 限定只返回指定的bill_task_id任务。
     */
    @JsonProperty("task_ids")
    public List<String> taskIds;

    /**
     * 返回第几页
     */
    @JsonProperty("page_num")
    public Integer pageNum;

    /**
     * 每页返回内容条数
     */
    @JsonProperty("page_size")
    public Integer pageSize;
}
