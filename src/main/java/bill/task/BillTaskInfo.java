/*
 * Jackson-mapped record of a task ID and a list of file URLs, with value equality. The
 * JsonProperty names bind the JSON fields task_id and file_urls, and NON_NULL leaves null fields
 * out when writing JSON. equals runs canEqual on the other object, then compares taskID and
 * fileURLs with null matching only null. hashCode mixes the same two fields, so equal objects hash
 * alike.
 */
package bill.task;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class BillTaskInfo {
    @JsonProperty("file_urls")
    public List<String> fileURLs;
    @JsonProperty("task_id")
    public String taskID;

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse equality
     * in both directions.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof BillTaskInfo;
    }

    public List<String> getFileURLs() {
        return this.fileURLs;
    }

    public String getTaskID() {
        return this.taskID;
    }

    @JsonProperty("file_urls")
    public void setFileURLs(List<String> list) {
        this.fileURLs = list;
    }

    @JsonProperty("task_id")
    public void setTaskID(String str) {
        this.taskID = str;
    }

    public BillTaskInfo() {
    }

    public BillTaskInfo(String str, List<String> list) {
        this.taskID = str;
        this.fileURLs = list;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BillTaskInfo)) {
            return false;
        }
        BillTaskInfo billTaskInfo = (BillTaskInfo) obj;
        if (!billTaskInfo.canEqual(this)) {
            return false;
        }
        String taskID = getTaskID();
        String taskID2 = billTaskInfo.getTaskID();
        if (taskID == null) {
            if (taskID2 != null) {
                return false;
            }
        } else if (!taskID.equals(taskID2)) {
            return false;
        }
        List<String> fileURLs = getFileURLs();
        List<String> fileURLs2 = billTaskInfo.getFileURLs();
        return fileURLs == null ? fileURLs2 == null : fileURLs.equals(fileURLs2);
    }

    public int hashCode() {
        String taskID = getTaskID();
        // Null fields hash as 43. With both fields null the result is (43 + 59) * 59 + 43 = 6061.
        int hashCode = ((taskID == null ? 43 : taskID.hashCode()) + 59) * 59;
        List<String> fileURLs = getFileURLs();
        return hashCode + (fileURLs != null ? fileURLs.hashCode() : 43);
    }

    public String toString() {
        return "BillTaskInfo(taskID=" + getTaskID() + ", fileURLs=" + getFileURLs() + ")";
    }
}
