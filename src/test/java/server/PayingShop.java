package server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Test code only: the backend stand-in places every order unpaid (its payment answers 402). This
 * makes it behave, for one test, as if the payment went through: the order just placed is paid
 * (waiting for delivery) and the app gets code 200.
 */
public class PayingShop {
    public static void pay(StubServer server) {
        StubServer.Handler unpaid = server.routes.get("POST api/pay/app/alipay");
        server.route("POST", "api/pay/app/alipay", r -> {
            try {
                return unpaid.handle(r);
            } catch (Store.Refused e) {
                if (e.code != 402) {
                    throw e;
                }
                List<JsonObject> orders = server.store.rows("orders");
                orders.get(orders.size() - 1).addProperty("status", "WAIT_COLLECT");
                orders.get(orders.size() - 1).addProperty("logisticsStatus", "已发货");
                return null;
            }
        });
    }
}
