/*
 * Holds one constant string, which getValue returns.
 */
package jzfd.rrgk.rfqbkvspim.entity;

public class ChannelIdConfig {
    private static final String VALUE = "official";

    public static String getValue() {
        return VALUE;
    }
}
