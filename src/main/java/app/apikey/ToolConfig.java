/*
 * Pairs a shrinker tool, chosen from a fixed enum, with a free-form label. Each enum constant
 * carries its own display string, which getName returns.
 */
package app.apikey;

/**
 * Configuration for a shrinker tool
 */
public class ToolConfig {

    /**
     * Enum representing supported shrinker tools
     */
    public enum ShrinkerTool {
        PROGUARD("proguard"),
        DEXGUARD("dexguard"),
        R8("R8");

        /**
         * Kept apart from the enum constant's own name, so PROGUARD gives "proguard" here while
         * name() gives "PROGUARD".
         */
        private final String name;

        ShrinkerTool(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public final ShrinkerTool tool;
    public final String label;

    public ToolConfig(ShrinkerTool tool, String label) {
        this.tool = tool;
        this.label = label;
    }

    public ShrinkerTool getTool() {
        return tool;
    }

    public String getLabel() {
        return label;
    }
}
