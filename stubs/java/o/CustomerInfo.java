// Stand-in for the curbside SDK's customer details (the SDK is not served): what the app gives for a customer and
// their car.
package o;

public final class CustomerInfo {
    private final String name;
    private final String carType;
    private final String carColor;
    private final String licensePlate;
    private final String phone;

    public CustomerInfo(String name, String carType, String carColor, String licensePlate, String phone) {
        this.name = name;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getPhone() {
        return phone;
    }
}
