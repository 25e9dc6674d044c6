// A stand-in for the app's HTTP API, written from the app's own calls: bills, as far as the
// grocery tab asks for them on open (the bill compare offers of data/bills.json).
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

class BillRoutes {
    static void register() {
        on("GET app/bill/comparelist", r -> ok(data("bills").getAsJsonObject().get("compare")));
    }
}
