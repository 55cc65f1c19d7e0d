/*
 * Declares a ValueMap typed to NativeConfig.Settings.Mode, adding no members.
 */
package o;

final class ModeValueMap implements ValueMap<NativeConfig.Settings.Mode> {
}
