package jzfd.rrgk.rfqbkvspim.entity;

public class DataModel {
    public String title;
    /** the sheet image address */
    public String content;
}
