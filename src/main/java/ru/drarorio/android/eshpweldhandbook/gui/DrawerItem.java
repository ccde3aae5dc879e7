/*
 * Holds the data for one navigation drawer entry. The two-argument constructor sets a name and an
 * image resource ID, and the one-argument constructor sets only a title, leaving the other fields
 * at null or 0. Getters and setters expose all three fields.
 */
package ru.drarorio.android.eshpweldhandbook.gui;

/**
 * Класс менюшки
 */

public class DrawerItem {
    int imgResID;
    String ItemName;
    String title;
    public DrawerItem(String ItemName, int imgResID){
        this.ItemName = ItemName;
        this.imgResID = imgResID;
    }
    public DrawerItem(String title){
        this.title = title;
    }

    //Геттеры сеттеры

    public int getImgResID() {
        return imgResID;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getTitle() {
        return title;
    }

    public void setImgResID(int imgResID) {
        this.imgResID = imgResID;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
