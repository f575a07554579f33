/*
 * Jackson-mapped wrapper carrying the workflow id entries under the JSON key "ids".
 */
package app.bot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * data model
 */
@Data
@AllArgsConstructor
@Builder(builderClassName = "BotWorkflowIdListBuilder")
@NoArgsConstructor
public class BotWorkflowIdList {
  /**
   * No null check is made, so this list may be null.
   */
  @JsonProperty("ids")
  List<BotWorkflowIdInfo> ids;
}
