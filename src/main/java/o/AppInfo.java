package o;

import java.util.Map;

class AppInfo {
   private String apiKey;
   private Map<String, java.lang.Object> options;
   private String instanceId;
   private String name;
   private String appId;

   public AppInfo(String apiKey, Map<String, java.lang.Object> options, String name, String appId) {
      this.apiKey = apiKey;
      // The map is stored as given, so later changes by the caller show through.
      this.options = options;
      // Each construction takes a new id from IdGenerator rather than from the caller.
      this.instanceId = IdGenerator.generate();
      this.name = name;
      this.appId = appId;
   }
}
