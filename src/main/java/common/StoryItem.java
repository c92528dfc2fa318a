package common;

/**
 * One stored item: its name and its description.
 */
public class StoryItem {
    private String name;
    private String desc;

    /**
     * DataHelper builds these from the first two parts of each triple.
     */
    public StoryItem(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
