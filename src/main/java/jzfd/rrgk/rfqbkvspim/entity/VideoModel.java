/*
 * One video entry: its title, its playable url and its cover image address.
 */
package jzfd.rrgk.rfqbkvspim.entity;

public class VideoModel {
    public String title;
    public String url;
    /** cover image address */
    public String img;
}
