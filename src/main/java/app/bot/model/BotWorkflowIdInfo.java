/*
 * Jackson-mapped holder for a single workflow id, with Lombok generating accessors, builder and
 * constructors.
 */
package app.bot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

/**
 * data model
 */
@Data
@AllArgsConstructor
@Builder(builderClassName = "BotWorkflowIdInfoBuilder")
@NoArgsConstructor
public class BotWorkflowIdInfo {
  @JsonProperty("id")
  @NonNull
  String id;
}
