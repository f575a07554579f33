package app.bot.source;

import app.bot.source.BotInfo;

import xz.Nullable;

/**
 * source of bot info
 *
 */
public interface BotInfoSource {
  /**
   * get name
   *
   * @return name
   */
  String getName();

  /**
   * get bot info
   *
   * @return info
   */
  @Nullable BotInfo getInfo();
}
