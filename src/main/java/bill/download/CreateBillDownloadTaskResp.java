/*
 * Response to creating a bill download task: the LogIdResponse fields plus one BillTaskInfo for
 * the task.
 */
package bill.download;

import api.base.LogIdResponse;
import bill.task.BillTaskInfo;

import com.fasterxml.jackson.annotation.JsonInclude;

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
public class CreateBillDownloadTaskResp extends LogIdResponse {
    /**
     * 具体的任务信息
     */
    public BillTaskInfo billTaskInfo;

}
