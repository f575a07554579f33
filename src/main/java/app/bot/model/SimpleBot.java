/*
 * Jackson-mapped summary of a bot that maps snake_case JSON keys such as bot_id and icon_url onto
 * Lombok-generated properties.
 */
package app.bot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * data model
 */
@Data
@AllArgsConstructor
@Builder(builderClassName = "SimpleBotBuilder")
@NoArgsConstructor
public class SimpleBot {

  @JsonProperty("bot_id")
  String botID;

  @JsonProperty("bot_name")
  String botName;

  @JsonProperty("description")
  String description;

  @JsonProperty("icon_url")
  String iconURL;

  /**
   * Held as a plain string, so the value passes through unparsed.
   */
  @JsonProperty("publish_time")
  String publishTime;
}
