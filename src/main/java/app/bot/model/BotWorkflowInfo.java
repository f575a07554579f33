/*
 * Jackson-mapped description of one workflow (id, name, icon URL, description), with Lombok
 * generating accessors, builder and constructors.
 */
package app.bot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import app.analytics.constants.lOizhWb;

/**
 * data model
 */
@Data
@AllArgsConstructor
@Builder(builderClassName = "BotWorkflowInfoBuilder")
@NoArgsConstructor
public class BotWorkflowInfo {
  @JsonProperty("id")
  String id;
  @JsonProperty("name")
  String name;
  @JsonProperty("icon_url")
  String iconUrl;
  @JsonProperty("description")
  String description;

  /**
   * Replaces Lombok's toString. It starts from the lOizhWb.uAZy constant, appends each field
   * through its getter after a fixed label, and ends with a parenthesis; null fields print as
   * "null".
   */
  @Override
  public String toString() {
    return new StringBuilder(lOizhWb.uAZy)
        .append(this.getId())
        .append(", name=")
        .append(this.getName())
        .append(", iconUrl=")
        .append(this.getIconUrl())
        .append(", description=")
        .append(this.getDescription())
        .append(")").toString();
  }
}
